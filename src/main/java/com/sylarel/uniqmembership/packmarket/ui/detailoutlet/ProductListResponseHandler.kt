/*
 * Loads a successful product-list response into the view model's products. It marks each product's
 * price hidden or shown from the saved login flag, then hands a copy to groupBySubcategory. A
 * failed response instead hides loading and shows and logs the server message.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.util.logE
import timber.log.Timber

internal class ProductListResponseHandler(
    private val viewModel: DetailOutletViewModel
) : (ServerResponseList<Product>) -> Unit {

    override fun invoke(list: ServerResponseList<Product>) {
        if (list.status == true) {
            // Clearing first replaces the earlier list rather than adding to it. A true status
            // with null data throws at the !! below.
            viewModel.products.clear()
            viewModel.products.addAll(list.data!!)
            Timber.i("products --> ${Gson().toJson(viewModel.products.take(3))}")
            when {
                // Logged-in users see prices, so hidePrice is cleared on every product. Otherwise
                // it is set on every product before grouping.
                viewModel.sharedPref.getBoolean(SharedPref.LOGIN_STATUS) -> {
                    viewModel.products.forEach {
                        it.hidePrice = false
                    }
                    Timber.d("data detail outlet hide false.. ${viewModel.products}")
                }
                else -> {
                    viewModel.products.forEach {
                        it.hidePrice = true
                    }
                    Timber.d("data detail outlet hide true.. ${viewModel.listProduct}")
                }
            }
            val filter = viewModel.products.filter {
                it.name == "abc coba" || it.name == "Acar"
            }
            Timber.i("check unit : ${Gson().toJson(filter)}")
            // A new ArrayList is passed, so adding or removing items in that list leaves products
            // as it is.
            viewModel.groupBySubcategory(ArrayList(viewModel.products))
        } else {
            viewModel.showLoading(false)
            viewModel.showErrorMessage(list.message)
            logE(
                tag = viewModel.TAG,
                msg = "status code : ${list.code} message : ${list.message}"
            )
        }
    }
}
