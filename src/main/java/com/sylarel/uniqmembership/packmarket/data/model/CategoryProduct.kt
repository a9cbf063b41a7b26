/*
 * Gson fills one subcategory's id, name and product list from the JSON keys named here; any key
 * missing from the JSON leaves its field null.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class CategoryProduct(

        @SerializedName("subcategory_id")
        var subcategoryId: String? = null,

        @SerializedName("subcategory_name")
        var subcategoryName: String? = null,

        @SerializedName("products")
        var products: List<Product>? = null
)
