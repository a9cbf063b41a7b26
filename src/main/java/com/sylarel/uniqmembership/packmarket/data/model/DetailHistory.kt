/*
 * Holds one history entry as mapped by Gson. payment has no serialized name, so Gson matches it by
 * its field name.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class DetailHistory(
        @SerializedName("item") var item:String?,
        @SerializedName("payment_type") var paymentType: String?,
        @SerializedName("price") var price: Int?,
        @SerializedName("promotion_buy_id") var promotionBuyId: Int?,
        @SerializedName("status") var status: String?,
        @SerializedName("time_created") var timeCreated: Long?,
        var payment : String = "",
        @SerializedName("grand_total")var grandTotal:Int = 0,
        @SerializedName("data_html")var dataHtml:String? = "",
        @SerializedName("feedback") var feedbackStatus: Feedback

)
