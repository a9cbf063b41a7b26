/*
 * Holds an order's product list, outlet id and running price and quantity totals. Changing the
 * list does not touch the totals, so each add or subtract needs its matching price and quantity
 * call, or addTotalQty to recount.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import java.util.ArrayList

data class Order(
    var totalPrice: Int = 0,
    var totalQty: Int = 0,
    var listProduct: ArrayList<Product>? = ArrayList(),
    var pickupTime: Long? = null,
    var outletId: String? = ""
) {

    fun add(product: Product) {
        listProduct?.add(product)
    }

    fun subtract(product: Product) {
        listProduct?.remove(product)
    }

    fun delete(product: Product){
        listProduct?.removeAll { p -> p.productDetailId == product.productDetailId }
    }
    fun addOutlet(outletId: Cart) {
        this.outletId = outletId.outletFKId

    }

    fun addPrice(product: Product) {
        // Throws if priceSell is null, because of the !! assertion.
        totalPrice += product.priceSell!!
    }

    fun addQty() {
        totalQty++
    }

    fun subtractPrice(product: Product) {
        totalPrice -= product.priceSell!!
    }

    fun subtractQty() {
        totalQty--
    }

    fun addTotalPrice(totalPrice: Int) {
        this.totalPrice = totalPrice
    }

    fun addTotalQty() {
        // Recounts from each product's qty, taking null as 0: qtys 2, null and 3 give 5. A null
        // list gives 0.
        totalQty = listProduct?.sumOf { it.qty ?: 0 } ?: 0
    }
}
