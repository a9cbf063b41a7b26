/*
 * Groups a category's products as parsed from JSON by Gson; it is not Parcelable.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and listProduct defaults to null rather than an empty list.
 */
data class DetailOutlet(
    @SerializedName("category_id")
    var categoryId: String? = "",
    @SerializedName("category_name")
    var categoryName: String? = "",
    @SerializedName("products")
    var listProduct: List<Product>? = null
)
