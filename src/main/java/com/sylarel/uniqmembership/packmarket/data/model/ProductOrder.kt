/*
 * Represents one product in an order, keyed by product and product detail ids, with sell and buy
 * prices held as Int.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson builds the object
 * through it, and keys absent from the JSON keep 0 or null.
 */
@Parcelize
data class ProductOrder(
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("product_detail_id")
    var productDetailId: Int = 0,
    var name: String? = null,
    var photo: String? = null,
    @SerializedName("price_sell")
    var priceSell: Int = 0,
    @SerializedName("price_buy")
    var priceBuy: Int = 0
) : Parcelable {

}
