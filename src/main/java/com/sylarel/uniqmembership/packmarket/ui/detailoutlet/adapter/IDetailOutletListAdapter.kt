/*
 * Callback that receives a product's new quantity and whether it was added.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet.adapter

import com.sylarel.uniqmembership.packmarket.data.model.Product

interface IDetailOutletListAdapter {
    fun updateOrderDetail(product: Product?, isAdd: Boolean, qty: Int)
}
