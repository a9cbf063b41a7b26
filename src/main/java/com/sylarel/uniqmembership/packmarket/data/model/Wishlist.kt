/*
 * Gson-mapped wishlist entry that links member, product and admin ids and can embed the full
 * Product object.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key absent from the JSON stays null.
 */
data class Wishlist (

    @SerializedName("admin_fkid")
    var adminFKId : String? = null,

    @SerializedName("crm_product_wishlist_id")
    var crmFKId : String? = null,

    @SerializedName("member_fkid")
    var memberFKId : String? = null,

    @SerializedName("product")
    var wishlistProduct: Product? = null,

    @SerializedName("product_fkid")
    var productFKID : String? = null,

    @SerializedName("time_created")
    var dataCreated : Long? = null,

    @SerializedName("count")
    var count : Int? = null,

    @SerializedName("total")
    var total : Int? = null

)
