// The backend replacement: deals bought with points or money or claimed free, the member's vouchers and their
// redeem codes, and the inbox with read flags.
package backend

import backend.BackendServer.route
import backend.Store.all
import backend.Store.now
import com.google.gson.JsonObject
import com.sylarel.uniqmembership.packmarket.BuildConfig

object DealsApi {
    private val days = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

    private fun live(d: JsonObject) = d.i("active") == 1 && d.l("start_promotion_date") <= now() && d.l("end_promotion_date") >= now()

    private fun dealJson(d: JsonObject) = d.copy().apply {
        remove("outlet_ids")
        put("outlet", d.a("outlet_ids").map { ShopApi.outletJson(ShopApi.outlet(it.asString)) }.toArr())
    }

    private fun buy(r: Req): JsonObject {
        val m = r.me()
        val d = Store.find("deals", "promotion_id", r.p("id"))?.takeIf { live(it) } ?: throw ApiError(70, "Deals Not Found")
        val mine = all("my_deals").count { it.i("member_fkid") == m.i("member_id") && it.i("promotion_fkid") == d.i("promotion_id") }
        if (d.i("total_reedem") >= d.i("maximum_redeem")) throw ApiError(72, "Exceed Maximum Redeem Limit")
        if (d.i("member_maximum_redeem") in 1..mine) throw ApiError(75, "Deals exceed limit per member")
        val price = d.s("deals_value")?.toDoubleOrNull()?.toInt() ?: 0
        when (d.s("voucher_price_type")) {
            "point" -> if (m.i("points") < price) throw ApiError(71, "Point Member Not Enough")
            "money" -> {
                // Bought with an in-store purchase of the member, one deal per purchase.
                val id = r.f("transaction_id")
                val sale = all("sales").firstOrNull { it.s("sales_id") == id && it.i("member_fkid") == m.i("member_id") }
                if (sale == null || all("my_deals").any { it.s("transaction_id") == id })
                    throw ApiError(73, "Transaction_id Not Valid (Might Be Not Registered in System Or Already Used)")
            }
        }
        if (d.s("voucher_price_type") == "point") m.put("points", m.i("points") - price)
        d.put("total_reedem", d.i("total_reedem") + 1)
        val buyId = Store.id()
        val v = obj("promotion_buy_id" to buyId, "promotion_fkid" to d.i("promotion_id"), "promotion_type_fkid" to d.i("promotion_type_id"),
            "member_fkid" to m.i("member_id"), "name" to d.s("name"), "photo" to d.s("photo"), "term" to d.s("term"),
            "price" to price, "price_type" to d.s("voucher_price_type"), "promo_type" to d.s("promo_type"),
            "promo_nominal" to d.i("promo_nominal"), "promo_discount_type" to if (d.i("is_percent") == 1) "percent" else "nominal",
            "min_order" to d.i("min_order"), "products" to d.a("products"), "status" to "available", "transaction_id" to r.f("transaction_id"),
            "redeem_qr_code" to "V$buyId", "redeem_qr_code_url" to BuildConfig.CHART_URL + "chart?chl=V$buyId&chs=250x250&cht=qr&chld=H%7C0",
            "time_created" to now(), "time_modified" to now())
        listOf("start_promotion_date", "end_promotion_date", "start_promotion_time", "end_promotion_time").forEach { v.put(it, d.get(it)) }
        days.forEach { v.put(it, d.i(it)) }
        Store.list("my_deals").add(v)
        Store.notify(m.i("member_id"), "promo", d.s("name") ?: "Deals", "Voucher ${d.s("name")} is in your vouchers", obj("promo_id" to buyId.toString()))
        return v
    }

    private fun myDeals(r: Req) = all("my_deals").filter { it.i("member_fkid") == r.meId() && it.s("status") == "available" && it.l("end_promotion_date") >= now() }

    fun register() {
        route("GET", "v1/deals") { r ->
            val list = all("deals").filter { live(it) }
            (if (r.q("format") == "available") list.filter { it.i("total_reedem") < it.i("maximum_redeem") } else list)
                .page(r.page()).map { dealJson(it) }
        }
        route("GET", "v1/deals/my") { r ->
            myDeals(r).map { v -> v.copy().put("outlet", dealJson(Store.find("deals", "promotion_id", v.i("promotion_fkid"))!!).get("outlet")) }
        }
        route("GET", "v1/deals/my/total") { r -> myDeals(r).size }
        route("GET", "v1/deals/my/{id}/secret-code") { r ->
            val v = myDeals(r).firstOrNull { it.s("promotion_buy_id") == r.p("id") } ?: throw ApiError(44, "voucher not found")
            AuthApi.secretCode("voucher:${v.i("promotion_buy_id")}")
        }
        route("GET", "v1/deals/{id}") { r -> dealJson(Store.find("deals", "promotion_id", r.p("id")) ?: throw ApiError(70, "Deals Not Found")) }
        route("POST", "v1/deals/{id}/buy") { r -> buy(r); null }

        route("GET", "v1/inbox") { r ->
            all("inbox").filter { it.i("member_id") == r.meId() }.sortedByDescending { it.l("data_created") }.page(r.page())
                .map { it.copy().apply { remove("member_id") } }
        }
        route("GET", "v1/inbox/unread") { r -> all("inbox").count { it.i("member_id") == r.meId() && it.i("is_read") == 0 } }
        route("PUT", "v1/inbox/{id}") { r ->
            (all("inbox").firstOrNull { it.s("notification_id") == r.p("id") && it.i("member_id") == r.meId() }
                ?: throw ApiError(44, "notification not found")).put("is_read", 1)
            null
        }
    }
}
