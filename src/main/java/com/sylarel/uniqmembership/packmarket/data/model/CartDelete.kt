/*
 * Carries one product_detail_id value for Gson, which defaults to 0 when unset.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class CartDelete(
	@SerializedName("product_detail_id") var productDetailId: Int = 0
)
