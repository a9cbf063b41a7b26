// The backend replacement: online orders (totals, stock, vouchers, status changes, payment, expiry), the
// transaction history with receipts, and feedback.
package backend

import backend.BackendServer.gson
import backend.BackendServer.route
import backend.Store.all
import backend.Store.now
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object OrderApi {
    private const val HOUR = 3_600_000L

    private fun order(r: Req) = all("orders").firstOrNull { it.s("order_sales_id") == r.p("id") && it.i("member_fkid") == r.meId() }
        ?.also { expire(it) } ?: throw ApiError(44, "order not found")

    /** An unpaid order past its time is cancelled, its stock and voucher given back. */
    private fun expire(o: JsonObject) {
        if (o.s("status") in listOf("pending", "accept") && o.l("time_order_expired") in 1 until now()) setStatus(o, "cancel")
    }

    private fun lines(o: JsonObject) = JsonParser.parseString(o.s("items")).asJsonObject.a("orderList").objs()

    /** What a sale or an order bills: its grand total (the lines) less its promotions. */
    private fun billed(o: JsonObject) = JsonParser.parseString(o.s("items")).asJsonObject.let { s ->
        s.i("grandTotal") - s.a("promotions").objs().sumOf { it.i("value") }
    }

    private fun setStatus(o: JsonObject, status: String) {
        o.put("status", status)
        val sales = JsonParser.parseString(o.s("items")).asJsonObject
        if (status == "cancel") {
            sales.a("orderList").objs().forEach { l -> runCatching { ShopApi.addStock(detailId(l), l.i("qty")) } }
            all("my_deals").filter { it.s("used_by") == o.s("order_sales_id") }.forEach { it.put("status", "available").remove("used_by") }
        }
        if (status == "accept") o.put("time_order_expired", now() + 24 * HOUR)
        if (status == "received") Store.member(o.i("member_fkid"))?.let { m ->
            m.put("points", m.i("points") + billed(o) / Store.db.i("amount_per_point").coerceAtLeast(1))
        }
        Store.notify(o.i("member_fkid"), "order_online", "Order ${o.s("order_sales_id")}",
            "Status: ${status.replace('_', ' ')}", obj("order_sales_id" to o.s("order_sales_id")))
    }

    private fun detailId(l: JsonObject) = listOf("product_detail_fkid", "product_detail_id", "productDetailId")
        .firstNotNullOfOrNull { l.s(it)?.toDoubleOrNull()?.toInt() } ?: 0

    /**
     * Builds the order's items from the app's Sales text: each line at the outlet's price with stock taken, the
     * grand total the sum of the lines, each promotion (a line's own too) with its value (a voucher of the member's,
     * by promotion_id), which the bill takes off that total.
     */
    private fun build(r: Req, o: JsonObject) {
        val body = r.body?.asJsonObject ?: throw ApiError(40, "order is required")
        val sales = JsonParser.parseString(body.s("data") ?: body.s("items") ?: throw ApiError(40, "order is required")).asJsonObject
        val outlet = ShopApi.outlet(sales.s("outletId") ?: sales.s("outlet_id"))
        if (outlet.o("enable_order")?.s("status") != "enable") throw ApiError(63, "the outlet takes no orders now")
        val type = sales.s("order_type").takeUnless { it.isNullOrBlank() } ?: "pickup"
        if (outlet.o("order_type")?.s(type) != "on") throw ApiError(64, "$type is not available at this outlet")
        val lines = sales.a("orderList").objs()
        if (lines.isEmpty()) throw ApiError(40, "no items")
        var subtotal = 0
        lines.forEach { l ->
            val (p, d) = ShopApi.detail(detailId(l))
            if (d.s("outlet_id") != outlet.s("outlet_id")) throw ApiError(44, "${p.s("name")} is not sold at this outlet")
            if (l.i("qty") < maxOf(1, p.i("min_qty_order"))) throw ApiError(65, "${p.s("name")}, min order: ${maxOf(1, p.i("min_qty_order"))}")
            if (l.i("qty") > d.i("stock_qty")) throw ApiError(61, "${p.s("name")} is out of stock")
            l.put("price", d.i("price_sell")).put("subTotal", d.i("price_sell") * l.i("qty"))
                .put("product_fkid", p.i("product_id")).put("product_detail_fkid", d.i("product_detail_id"))
            // A line's own promotion (a special-price voucher; the line is back at the list price) joins the promotions, once.
            (l.remove("promotion") as? JsonObject)?.takeIf { pr -> sales.a("promotions").objs().none { it.s("promotion_id") == pr.s("promotion_id") } }
                ?.let { sales.a("promotions").add(it) }
            subtotal += l.i("subTotal")
        }
        val vouchers = mutableListOf<JsonObject>()
        sales.a("promotions").objs().forEach { pr ->
            val v = all("my_deals").firstOrNull { it.s("promotion_buy_id") == pr.s("promotion_id") && it.i("member_fkid") == r.meId() }
            val value = if (v != null) {
                if (v.s("status") != "available" && v.s("used_by") != o.s("order_sales_id")) throw ApiError(66, "voucher ${v.s("name")} is used")
                if (subtotal < v.i("min_order")) throw ApiError(67, "voucher ${v.s("name")}: min order ${v.i("min_order")}")
                vouchers += v
                when {
                    v.s("promo_type") == "special_price" -> v.a("products").objs().sumOf { dp ->
                        lines.filter { detailId(it) == dp.i("product_detail_id") }.sumOf { (dp.i("price_sell") - dp.i("price_promo")) * it.i("qty") }
                    }
                    v.s("promo_discount_type") == "percent" -> (v.i("promo_nominal") / 100.0 * subtotal).toInt()
                    else -> v.i("promo_nominal")
                }
            } else listOf("value", "ammountPromo", "ammount_promo", "amount").firstNotNullOfOrNull { pr.s(it)?.toDoubleOrNull()?.toInt() } ?: 0
            pr.put("value", value)
        }
        sales.put("grandTotal", subtotal).put("outletId", outlet.i("outlet_id")).put("order_type", type)
        // Stock of a previous version of the order comes back before the new lines take theirs.
        o.s("items")?.let { old -> JsonParser.parseString(old).asJsonObject.a("orderList").objs().forEach { l -> ShopApi.addStock(detailId(l), l.i("qty")) } }
        lines.forEach { l -> ShopApi.detail(detailId(l)).second.let { it.put("stock_qty", it.i("stock_qty") - l.i("qty")) } }
        all("my_deals").filter { it.s("used_by") == o.s("order_sales_id") }.forEach { it.put("status", "available").remove("used_by") }
        vouchers.forEach { it.put("status", "used").put("used_by", o.s("order_sales_id")) }
        Store.remove("carts") { c -> c.i("member_fkid") == r.meId() && lines.any { detailId(it) == c.i("product_detail_fkid") } }
        val auto = outlet.o("order_setting")?.get("auto_accept")?.asBoolean == true
        o.put("items", gson.toJson(sales)).put("outlet_fkid", outlet.i("outlet_id")).put("order_note", body.s("order_note"))
            .put("shipment", if (type == "delivery") body.o("shipment")?.put("order_sales_id", o.s("order_sales_id")) else null)
            .put("payment", outlet.get("payment")).put("payment_media", outlet.get("payment_media"))
            .put("time_order", now()).put("time_order_expired", now() + HOUR).put("status", "pending")
        if (auto) setStatus(o, "accept")
    }

    private fun receipt(o: JsonObject, title: String) = buildString {
        append("<h3>$title</h3><table>")
        JsonParser.parseString(o.s("items")).asJsonObject.let { s ->
            s.a("orderList").objs().forEach { l ->
                val name = runCatching { ShopApi.detail(detailId(l)).first.s("name") }.getOrNull() ?: l.s("name")
                append("<tr><td>${l.i("qty")} x $name</td><td>${l.i("subTotal")}</td></tr>")
            }
            s.a("promotions").objs().forEach { append("<tr><td>${it.s("name") ?: "promo"}</td><td>-${it.i("value")}</td></tr>") }
            append("<tr><td><b>Total</b></td><td><b>${billed(o)}</b></td></tr></table>")
        }
    }

    private fun summary(o: JsonObject) = JsonParser.parseString(o.s("items")).asJsonObject.a("orderList").objs().joinToString(", ") { l ->
        "${l.i("qty")} x " + (runCatching { ShopApi.detail(detailId(l)).first.s("name") }.getOrNull() ?: "")
    }

    /** The member's history: in-store sales, online orders and bought deals, newest first. */
    private fun history(member: Int): List<JsonObject> {
        val sales = all("sales").filter { it.i("member_fkid") == member }.map { s ->
            obj("id" to s.s("sales_id"), "type" to "sales", "status" to "success", "grand_total" to billed(s),
                "outlet_name" to ShopApi.outlet(s.s("outlet_fkid")).s("name"), "time_created" to s.l("time_created"), "item" to summary(s))
        }
        val orders = all("orders").filter { it.i("member_fkid") == member }.onEach { expire(it) }.map { o ->
            obj("id" to o.s("order_sales_id"), "type" to "order_online", "status" to o.s("status"),
                "grand_total" to billed(o),
                "outlet_name" to ShopApi.outlet(o.s("outlet_fkid")).s("name"), "time_created" to o.l("time_order"), "item" to summary(o))
        }
        val deals = all("my_deals").filter { it.i("member_fkid") == member }.map { d ->
            obj("id" to d.s("promotion_buy_id"), "type" to "buy_deals", "status" to "success", "grand_total" to d.i("price"),
                "outlet_name" to null, "time_created" to d.l("time_created"), "item" to d.s("name"))
        }
        return (sales + orders + deals).sortedByDescending { it.l("time_created") }
    }

    private fun detailHistory(member: Int, type: String?, id: String): JsonObject {
        val d = all("my_deals").firstOrNull { it.s("promotion_buy_id") == id && it.i("member_fkid") == member }
        if (type == "buy_deals" || (type == null && d != null)) {
            d ?: throw ApiError(44, "transaction not found")
            return obj("item" to d.s("name"), "payment_type" to d.s("price_type"), "price" to d.i("price"), "promotion_buy_id" to d.i("promotion_buy_id"),
                "status" to "success", "time_created" to d.l("time_created"), "grand_total" to d.i("price"),
                "data_html" to "<h3>${d.s("name")}</h3><p>${d.i("price")} ${d.s("price_type")}</p>")
        }
        val s = (if (type == "order_online") null else all("sales").firstOrNull { it.s("sales_id") == id && it.i("member_fkid") == member })
            ?: all("orders").firstOrNull { it.s("order_sales_id") == id && it.i("member_fkid") == member }?.also { expire(it) }
            ?: throw ApiError(44, "transaction not found")
        val total = billed(s)
        return obj("item" to summary(s), "payment_type" to (s.s("payment_type") ?: s.o("payment_info")?.s("name")), "price" to total,
            "status" to (s.s("status") ?: "success"), "time_created" to (if (s.has("sales_id")) s.l("time_created") else s.l("time_order")),
            "grand_total" to total, "data_html" to receipt(s, ShopApi.outlet(s.s("outlet_fkid")).s("name") ?: ""), "feedback" to (s.o("feedback") ?: obj("date_created" to null)))
    }

    fun register() {
        route("POST", "v1/order") { r ->
            val o = obj("order_sales_id" to "ORD" + Store.id(), "member_fkid" to r.meId())
            build(r, o)
            Store.list("orders").add(o)
            o
        }
        route("PUT", "v1/order/{id}") { r ->
            val o = order(r)
            if (o.s("status") !in listOf("reject", "pending")) throw ApiError(68, "this order can not be changed")
            build(r, o)
            o
        }
        route("GET", "v1/order/{id}") { r -> order(r) }
        route("PUT", "v1/order/{id}/status") { r ->
            val o = order(r)
            val status = r.f("status") ?: ""
            val now = o.s("status")
            when (status) {
                "cancel" -> if (now !in listOf("pending", "accept")) throw ApiError(68, "this order can not be canceled")
                "payment_verification" -> {
                    if (now !in listOf("accept", "payment_reject") || o.o("payment_info") == null) throw ApiError(68, "payment confirmation for this order is not enabled")
                    r.file("attachment")?.let { o.o("payment_info")!!.o("payment_info")?.put("attachment", Store.saveFile(it)) }
                }
                "received" -> if (now !in listOf("payment_verified", "arrived")) throw ApiError(68, "this order can not be finished")
                else -> throw ApiError(40, "unknown status $status")
            }
            setStatus(o, status)
            val auto = ShopApi.outlet(o.s("outlet_fkid")).o("order_setting")?.get("auto_verify_payment")?.asBoolean == true
            if (status == "payment_verification" && auto) setStatus(o, "payment_verified")
            null
        }
        route("GET", "v1/order/{id}/payment") { r ->
            val o = order(r)
            val pay = o.a("payment").objs().firstOrNull { it.s("type") == r.q("type") } ?: throw ApiError(44, "payment not found")
            val data = pay.a("data").objs().firstOrNull { it.s("id") == r.q("id") } ?: throw ApiError(44, "payment not found")
            val bank = o.a("payment_media").objs().firstOrNull { it.s("bank_id") == data.s("id") }
            val info = obj("type" to (data.s("info_type") ?: "text"), "value" to (data.s("value") ?: bank?.s("no_rekening") ?: ""),
                "expired_at" to o.l("time_order_expired"))
            val chosen = obj("id" to data.s("id"), "name" to data.s("name"), "type" to pay.s("type"), "info" to data.s("info"), "payment_info" to info)
            o.put("payment_info", chosen)
            chosen
        }
        route("GET", "v1/transaction") { r -> history(r.meId()).page(r.page()) }
        route("GET", "v1/transaction/{id}") { r -> detailHistory(r.meId(), null, r.p("id")) }
        route("GET", "v1/transaction/{type}/{id}") { r -> detailHistory(r.meId(), r.p("type"), r.p("id")) }
        route("POST", "v1/transaction/feedback") { r ->
            val id = r.f("sales_id") ?: ""
            val s = all("sales").firstOrNull { it.s("sales_id") == id && it.i("member_fkid") == r.meId() }
                ?: all("orders").firstOrNull { it.s("order_sales_id") == id && it.i("member_fkid") == r.meId() && it.s("status") == "received" }
                ?: throw ApiError(44, "transaction not found")
            if (s.o("feedback") != null) throw ApiError(62, "feedback already given")
            val stars = r.f("stars")?.toDoubleOrNull()?.toInt()?.takeIf { it in 1..5 } ?: throw ApiError(40, "rating 1-5 is required")
            s.put("feedback", obj("comment" to r.f("comment"), "stars" to stars, "sales_fkid" to id, "date_created" to now()))
            null
        }
    }
}
