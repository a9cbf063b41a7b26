package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from the outlet_id and order_type JSON keys.
 */
data class TransactionSetting(
    @SerializedName("outlet_id")val outletId : Int,
    @SerializedName("order_type")val orderType : OrderType,
)
