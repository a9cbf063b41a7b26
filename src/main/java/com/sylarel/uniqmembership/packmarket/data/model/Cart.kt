/*
 * Describes one cart entry that Room stores as a table and Gson fills from JSON, with nested
 * variant, product and outlet objects alongside raw id fields.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * crmFKId, read from crm_cart_id, is the Room primary key. Gson reads fields without
 * SerializedName, such as totalQty, totalPriceSell, visible and dataType, under their Kotlin
 * names, and dataType starts as "item".
 */
@Entity
data class Cart(
		@PrimaryKey
		@field:SerializedName("crm_cart_id")
		var crmFKId: String = "",

		@field:SerializedName("admin_fkid")
		var adminFKId: String? = null,

		@field:SerializedName("member_fkid")
		var memberFKId: String? = null,

		@field:SerializedName("outlet_fkid")
		var outletFKId: String? = null,

		@field:SerializedName("product_fkid")
		var productFKId: String? = null,

		@field:SerializedName("variant")
		var listVariant: ArrayList<Variant>? = null,

		@field:SerializedName("product")
		var cartProduct: Product? = null,

		@field:SerializedName("product_detail_fkid")
		var productDetailFKID: Int? = null,

		var productDetail: Product? = null,
		var totalQty: Int? = null,
		var totalPriceSell: Int? = null,
		var visible: Boolean = true,


		@field:SerializedName("outlet")
		var outletDetail: Outlet? = null,
		var dataType: String = "item",

		@field:SerializedName("qty")
		var qty: Int? = null,

		@field:SerializedName("time_created")
		var dataCreated: Long? = null,

		@field:SerializedName("count")
		var count: Int = 0
)
