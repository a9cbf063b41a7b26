/*
 * Gson-mapped line of an order; subTotal is stored as received, never derived from qty and price
 * here.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a JSON key that is absent leaves qty at 1 and the ids at 0.
 */
data class OrderItem(
    var qty: Int = 1,
    var price: Int = 0,
    var subTotal: Int = 0,
    var note: String? = null,
    @SerializedName("product_fkid")
    var productFkid: Int = 0,
    @SerializedName("product_detail_fkid")
    var productDetailFkid: Int = 0,
    var product: ProductOrder? = null,
    var promotion: Promotion? = null
)
