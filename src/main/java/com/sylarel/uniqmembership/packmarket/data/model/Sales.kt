/*
 * Order data for Gson. Both timestamps default to the current epoch milliseconds each time an
 * instance is built.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class Sales(
    var orderList: ArrayList<OrderItem> = arrayListOf(),
    var grandTotal: Int = 0,
    var outletId: Int = 0,
    var timeCreated: Long = System.currentTimeMillis(),
    var timeModified: Long = System.currentTimeMillis(),
    @SerializedName("unique_code")
    var uniqueCode: Int? = 0,
    var promotions: List<Promotion>? = null,
    @SerializedName("order_type")
    var orderType: String = ""
)
