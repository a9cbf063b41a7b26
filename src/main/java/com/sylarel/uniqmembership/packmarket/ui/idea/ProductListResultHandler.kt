/*
 * On a successful product response, replaces the contents of the view model's allProduct with the
 * returned list. On failure it only logs the code and message.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

import timber.log.Timber

internal class ProductListResultHandler(private val viewModel: IdeaViewModel) : (ServerResponseList<Product>) -> Unit {
    override fun invoke(response: ServerResponseList<Product>) {
        if (response.status == true) {
            val listProduct = response.data
            // Clearing first stops products from earlier loads from piling up.
            viewModel.allProduct.clear()
            viewModel.allProduct.addAll(listProduct)
        } else {
            Timber.e("status code : ${response.code} message : ${response.message}")
        }
    }
}
