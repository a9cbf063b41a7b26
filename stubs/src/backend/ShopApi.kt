// The backend replacement: outlets, the catalogue with stock per outlet, search history, notify-me and custom
// product requests, promotions, banners, the wishlist and the cart.
package backend

import backend.BackendServer.route
import backend.Store.all
import backend.Store.now
import com.google.gson.JsonObject
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sqrt

object ShopApi {
    private val outletKeys = listOf("outlet_id", "name", "address", "city", "province", "phone", "postal_code",
        "latitude", "longitude", "receipt_logo", "enable_order", "working_hour")

    fun outlet(id: Any?) = Store.find("outlets", "outlet_id", id) ?: throw ApiError(44, "outlet not found")
    fun outletJson(o: JsonObject) = obj().apply { outletKeys.forEach { k -> o.get(k)?.let { add(k, it.deepCopy()) } } }

    /** Outlets, nearest first when "lat,lng" is given (distance in km). */
    fun byDistance(latLng: String?): List<JsonObject> {
        val p = latLng?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
        val list = all("outlets").map { outletJson(it) }
        if (p == null) return list
        list.forEach { o ->
            val dy = (o.s("latitude")!!.toDouble() - p[0]) * 111.32
            val dx = (o.s("longitude")!!.toDouble() - p[1]) * 111.32 * cos(Math.toRadians(p[0]))
            o.put("distance", String.format(Locale.US, "%.1f", sqrt(dx * dx + dy * dy)))
        }
        return list.sortedBy { it.s("distance")!!.toDouble() }
    }

    fun product(id: Any?) = Store.find("products", "product_id", id) ?: throw ApiError(44, "product not found")

    /** The product and its stock line for one product detail id (an outlet, maybe a variant). */
    fun detail(detailId: Int): Pair<JsonObject, JsonObject> {
        for (p in all("products")) p.a("details").objs().firstOrNull { it.i("product_detail_id") == detailId }?.let { return p to it }
        throw ApiError(44, "product not found")
    }

    /** Stock given back; members who asked to be told get an inbox notice when it was out. */
    fun addStock(detailId: Int, qty: Int) {
        val (p, d) = detail(detailId)
        val was = d.i("stock_qty")
        d.put("stock_qty", was + qty)
        if (was > 0 || was + qty <= 0) return
        all("notify_requests").filter { it.i("product_detail_id") == detailId }.forEach {
            Store.notify(it.i("member_id"), "general", "Back in stock", "${p.s("name")} is available again")
        }
        Store.remove("notify_requests") { it.i("product_detail_id") == detailId }
    }

    private fun stock(d: JsonObject) = if (d.i("stock_qty") > 0) "available" else "unavailable"

    private fun availability(d: JsonObject) = outletJson(outlet(d.s("outlet_id"))).put("price_sell", d.i("price_sell"))
        .put("stock_status", stock(d)).put("product_detail_id", d.i("product_detail_id"))

    private fun base(p: JsonObject, member: JsonObject?) = p.copy().apply {
        remove("details"); remove("variants")
        put("is_in_wishlist", member != null && all("wishlist").any { it.i("member_fkid") == member.i("member_id") && it.s("product_fkid") == p.s("product_id") })
    }

    /** A product across all outlets: "available" outlets, variants with theirs, the price range. */
    fun productJson(p: JsonObject, member: JsonObject?): JsonObject {
        val details = p.a("details").objs()
        val prices = details.map { it.i("price_sell") }
        return base(p, member).put("price_sell", prices.minOrNull() ?: 0).put("price_sell_start", prices.minOrNull() ?: 0)
            .put("price_sell_end", prices.maxOrNull() ?: 0).put("price_sell_avg", if (prices.isEmpty()) 0 else prices.average().toInt())
            .put("product_detail_id", details.firstOrNull()?.i("product_detail_id") ?: 0)
            .put("stock_status", if (details.any { stock(it) == "available" }) "available" else "unavailable")
            .put("stock_qty", details.sumOf { it.i("stock_qty") })
            .put("available", details.filter { it.s("variant_id") == null }.map { availability(it) }.toArr())
            .put("variant", p.a("variants").objs().map { v ->
                val own = details.filter { it.s("variant_id") == v.s("variant_id") }
                v.copy().put("available", own.map { availability(it) }.toArr()).put("price_sell", own.minOfOrNull { it.i("price_sell") } ?: 0)
                    .put("product_detail_id", own.firstOrNull()?.i("product_detail_id") ?: 0)
                    .put("stock_status", if (own.any { stock(it) == "available" }) "available" else "unavailable")
            }.toArr())
    }

    /** A product as one outlet sells it, or null when that outlet does not. */
    fun productAt(p: JsonObject, outletId: String, member: JsonObject?): JsonObject? {
        val details = p.a("details").objs().filter { it.s("outlet_id") == outletId }
        if (details.isEmpty()) return null
        val main = details.firstOrNull { it.s("variant_id") == null } ?: details.first()
        return base(p, member).put("price_sell", main.i("price_sell")).put("product_detail_id", main.i("product_detail_id"))
            .put("stock_status", stock(main)).put("stock_qty", main.i("stock_qty"))
            .put("available", listOf(availability(main)).toArr())
            .put("variant", p.a("variants").objs().mapNotNull { v ->
                details.firstOrNull { it.s("variant_id") == v.s("variant_id") }?.let { d ->
                    v.copy().put("product_detail_id", d.i("product_detail_id")).put("price_sell", d.i("price_sell"))
                        .put("stock_status", stock(d)).put("available", listOf(availability(d)).toArr())
                }
            }.toArr())
    }

    fun register() {
        route("GET", "v1/outlet") { r -> byDistance(r.q("latlng")) }
        route("GET", "v1/outlet/{id}") { r -> outletJson(outlet(r.p("id"))) }
        route("GET", "v1/outlet/{id}/product") { r ->
            val id = outlet(r.p("id")).s("outlet_id")!!
            all("products").mapNotNull { productAt(it, id, r.member) }
        }
        route("GET", "v1/outlet/{id}/transaction-setting") { r ->
            val o = outlet(r.p("id"))
            obj("outlet_id" to o.i("outlet_id"), "order_type" to o.o("order_type"))
        }
        route("GET", "v1/product") { r -> all("products").map { productJson(it, r.member) } }
        route("GET", "v1/product/{id}") { r -> productJson(product(r.p("id")), r.member) }
        route("POST", "v1/product/notify") { r ->
            val (p, d) = detail(r.f("product_detail_id")?.toIntOrNull() ?: 0)
            Store.remove("notify_requests") { it.i("member_id") == r.meId() && it.i("product_detail_id") == d.i("product_detail_id") }
            Store.list("notify_requests").add(obj("member_id" to r.meId(), "product_detail_id" to d.i("product_detail_id"),
                "product_id" to p.s("product_id"), "qty" to (r.f("qty")?.toIntOrNull() ?: 1), "time_created" to now()))
            null
        }
        route("POST", "v1/search-history") { r ->
            val text = r.f("search_text")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(40, "search text is required")
            Store.list("search_history").add(obj("crm_search_history_id" to Store.id().toString(), "member_id" to r.meId(),
                "search_text" to text, "time" to now()))
            null
        }
        route("GET", "v1/search-history") { r ->
            all("search_history").filter { it.i("member_id") == r.meId() }.groupBy { it.s("search_text")!!.lowercase() }.values
                .map { rows -> rows.sortedByDescending { it.l("time") } }.sortedByDescending { it.first().l("time") }
                .map { rows ->
                    obj("search_text" to rows.first().s("search_text"), "count" to rows.size,
                        "last_time_search" to rows.first().l("time").toString(),
                        "detail" to rows.map { obj("crm_search_history_id" to it.s("crm_search_history_id"), "date_created" to it.l("time").toString()) }.toArr())
                }
        }
        route("GET", "v1/promotion") { r ->
            val types = r.q("promotion_type")?.split(',')?.map { it.trim() }
            val active = r.q("active")?.toBoolean()
            all("promotions").filter { p ->
                (r.q("outlet_id") == null || p.a("outlet_ids").any { it.asString == r.q("outlet_id") }) &&
                    (types == null || p.s("promotion_type") in types) &&
                    (p.s("member_type_names") == null || r.member?.s("member_type") in p.s("member_type_names")!!.split(',').map { it.trim() }) &&
                    (active == null || (p.i("active") == 1 && p.l("start_promotion_date") <= now() && p.l("end_promotion_date") >= now()) == active)
            }.map { it.copy().apply { remove("outlet_ids") } }
        }
        route("GET", "v1/purchase-order") { r ->
            all("purchase_orders").filter { it.i("member_fkid") == r.meId() }.sortedByDescending { it.l("data_created") }.page(r.page())
        }
        route("POST", "v1/purchase-order") { r ->
            val desc = r.f("description")?.takeIf { it.isNotBlank() } ?: throw ApiError(40, "description is required")
            val photo = r.file("photo")?.let { Store.saveFile(it) } ?: r.f("image")
            Store.list("purchase_orders").add(obj("crm_comments_id" to Store.id(), "admin_fkid" to Store.adminId, "member_fkid" to r.meId(),
                "comment" to "$desc (qty: ${r.f("quantity") ?: "1"})", "quantity" to r.f("quantity"), "photo" to photo, "data_created" to now()))
            null
        }
        route("GET", "v1/banner") { all("banners").filter { it.s("data_status") == "on" } }

        route("GET", "v1/wishlist") { r ->
            if (r.q("format") == "top-item") {
                all("wishlist").groupBy { it.s("product_fkid") }.entries.sortedByDescending { it.value.size }.take(10).map { (pid, rows) ->
                    obj("product_fkid" to pid, "admin_fkid" to Store.adminId.toString(), "total" to rows.size, "count" to rows.size,
                        "product" to productJson(product(pid), r.member))
                }
            } else {
                val mine = all("wishlist").filter { it.i("member_fkid") == r.meId() }
                mine.map { it.copy().put("count", mine.size).put("product", productJson(product(it.s("product_fkid")), r.member)) }
            }
        }
        route("POST", "v1/wishlist") { r ->
            val p = product(r.f("product_id"))
            if (all("wishlist").none { it.i("member_fkid") == r.meId() && it.s("product_fkid") == p.s("product_id") })
                Store.list("wishlist").add(obj("crm_product_wishlist_id" to Store.id().toString(), "admin_fkid" to Store.adminId.toString(),
                    "member_fkid" to r.meId().toString(), "product_fkid" to p.s("product_id"), "time_created" to now()))
            null
        }
        route("DELETE", "v1/wishlist/{id}") { r ->
            val me = r.meId()
            // The app names the entry by its wishlist id (crm_product_wishlist_id) on the outlet and wishlist
            // screens, and by its product id on the catalogue, search and idea screens.
            val mine = { w: JsonObject -> w.i("member_fkid") == me && (w.s("crm_product_wishlist_id") == r.p("id") || w.s("product_fkid") == r.p("id")) }
            if (all("wishlist").none(mine)) throw ApiError(44, "not in wishlist")
            Store.remove("wishlist", mine)
            null
        }

        route("GET", "v1/cart") { r -> all("carts").filter { it.i("member_fkid") == r.meId() }.map { cartJson(it, r.member) } }
        route("GET", "v1/cart/count") { r -> obj("count" to all("carts").count { it.i("member_fkid") == r.meId() }) }
        route("POST", "v1/cart") { r ->
            val detailId = r.f("product_detail_id")?.toIntOrNull() ?: 0
            val (p, d) = detail(detailId)
            val line = line(r.meId(), detailId)
            if (d.i("stock_qty") < (line?.i("qty") ?: 0) + 1) throw ApiError(61, "out of stock")
            if (line != null) line.put("qty", line.i("qty") + 1)
            else addLine(r.meId(), p, d, maxOf(1, p.i("min_qty_order")).coerceAtMost(d.i("stock_qty")))
            null
        }
        // Sets the quantity sent: the line is added when the product is not in the cart yet, dropped at 0.
        route("PUT", "v1/cart") { r ->
            val detailId = r.f("product_detail_id")?.toIntOrNull() ?: 0
            val qty = r.f("qty")?.toIntOrNull() ?: 0
            val (p, d) = detail(detailId)
            val line = line(r.meId(), detailId)
            if (qty <= 0) Store.remove("carts") { it === line }
            else if (qty > d.i("stock_qty")) throw ApiError(61, "out of stock")
            else if (line != null) line.put("qty", qty)
            else addLine(r.meId(), p, d, qty)
            null
        }
        route("DELETE", "v1/cart") { r ->
            val ids = r.body?.asJsonArray?.map { it.asJsonObject.let { o -> o.s("product_detail_id") ?: o.s("product_id") } } ?: emptyList()
            Store.remove("carts") { it.i("member_fkid") == r.meId() && it.s("product_detail_fkid") in ids }
            null
        }
    }

    private fun line(member: Int, detailId: Int) =
        all("carts").firstOrNull { it.i("member_fkid") == member && it.i("product_detail_fkid") == detailId }

    private fun addLine(member: Int, p: JsonObject, d: JsonObject, qty: Int) {
        Store.list("carts").add(obj("crm_cart_id" to Store.id().toString(), "admin_fkid" to Store.adminId.toString(),
            "member_fkid" to member.toString(), "outlet_fkid" to d.s("outlet_id"), "product_fkid" to p.s("product_id"),
            "product_detail_fkid" to d.i("product_detail_id"), "qty" to qty, "time_created" to now()))
    }

    private fun cartJson(c: JsonObject, member: JsonObject?): JsonObject {
        val (p, d) = detail(c.i("product_detail_fkid"))
        val at = productAt(p, d.s("outlet_id")!!, member)!!
        val variant = p.a("variants").objs().firstOrNull { it.s("variant_id") == d.s("variant_id") }
        return c.copy().put("product", at.put("product_detail_id", d.i("product_detail_id")).put("price_sell", d.i("price_sell"))
            .put("stock_status", stock(d)).put("stock_qty", d.i("stock_qty")))
            .put("outlet", outletJson(outlet(d.s("outlet_id"))))
            .put("variant", listOfNotNull(variant?.copy()?.put("product_detail_id", d.i("product_detail_id"))
                ?.put("price_sell", d.i("price_sell"))?.put("stock_status", stock(d))).toArr())
    }
}
