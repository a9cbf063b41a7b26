/*
 * Finds the first product with the given id, adjusts a copy for the chosen variant, and asks the
 * view model's views to add it to the cart at that product's index. A missing id is only logged.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.util.safe
import timber.log.Timber

internal fun searchProductWithProductId(
    listProduct: List<Product>,
    productId: String,
    model: DetailOutletViewModel,
    variant: Variant?
) {
    listProduct.withIndex().firstOrNull {
        it.value.productId == productId
    }?.run {
        Timber.i("isi product : $this")
        // Using a copy keeps the list entry's name and detail id unchanged.
        val product = this.value.copy()
        product.listVariant?.let { listVar ->
            val varProd = listVar.firstOrNull {
                variant?.variantId == it.variantId
            }
            // Only a variant found in the product's list changes the copy, e.g. name "Tea" becomes
            // "Tea (Large)".
            if (varProd != null && variant != null) {
                product.productDetailId = varProd.productDetailId.safe()
                product.name += " (${variant.name})"
                Timber.i("got variant, product_detail_id... ${product.productDetailId}")
            }
        }

        model.views.autoAddCart(this.index, product)
    } ?: run {
        Timber.i("[search] search product not found, id: $productId")
    }
}
