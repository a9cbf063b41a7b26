/*
 * Handles the category response. On success it prepends an "All" entry, publishes the list to
 * observers and caches it as JSON through sharedPref. On failure it hides loading and shows the
 * server message.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList

internal class GalleryCategoriesResultHandler(private val viewModel: IdeaViewModel) : (ServerResponseList<Idea>) -> Unit {
    override fun invoke(response: ServerResponseList<Idea>) {
        if (response.status == true) {
            viewModel.showLoading(false)

            var listCategories = mutableListOf<Idea>()
            // Copies response.data into a mutable list so the extra entry can be inserted at index
            // 0.
            listCategories = response.data.toMutableList()
            // Prepend the "All" entry so every idea can be shown without a category filter
            listCategories.add(0, Idea(name = "All", id = 0))

            // postValue hands the list to LiveData asynchronously, so this call does not have to
            // run on the main thread.
            viewModel.listCategories.postValue(listCategories)
            // The cached list includes the "All" entry.
            viewModel.sharedPref.saveJson(SharedPref.LIST_CATEGORIES_IDEA, listCategories)
        } else {
            viewModel.showLoading(false)
            viewModel.showErrorMessage(response.message)
        }
    }
}
