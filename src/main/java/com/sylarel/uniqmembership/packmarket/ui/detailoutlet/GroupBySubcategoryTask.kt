/*
 * Builds a sectioned product list by inserting a header item wherever subCategoryName changes from
 * the previous product and adding a jump-menu entry per header. It then posts the list and menu to
 * the view model. Only adjacent runs are grouped, so an unsorted input gives one subcategory
 * several headers.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.util.view.AlertMenu
import timber.log.Timber

internal class GroupBySubcategoryTask(
    private val productList: ArrayList<Product>,
    private val productListResult: ArrayList<Product>,
    private val viewModel: DetailOutletViewModel
) {
    fun run() {
        // A header item is inserted before the first product of each new subcategory
        productList.forEachIndexed { index, product ->
            if (product.subCategoryName != productList.getSafe(index - 1)?.subCategoryName) {
                // Header is a copy of the product marked as header, with no description, no
                // variants and qty 0.
                productListResult.add(
                    product.copy(
                        unitDesc = "",
                        listVariant = ArrayList(),
                        isHeader = true,
                        qty = 0
                    )
                )
                // When both lists start empty, the position is the header's index in
                // productListResult: a third header before product 5 sits at 5 + 2 = 7.
                viewModel.mergeListAlertMenu.add(
                    AlertMenu(product.subCategoryName, index + viewModel.mergeListAlertMenu.size)
                )
            }
            productListResult.add(product)
        }

        Timber.i("check unit : ${Gson().toJson(productListResult.filter { it.name == "abc coba" || it.name == "Acar" })}")
        viewModel.run {
            // postValue rather than setting value lets run be called off the main thread.
            listProduct.postValue(productListResult)
            views.showListAlertMenu(mergeListAlertMenu)
            showLoading(false)
        }
    }
}
