/*
 * Fetches one page of ideas for paging and moves the view model's network state from LOADING to
 * either LOADED or an error. The list from a successful response goes to the caller's NetworkCall.
 * A false or null status, or any thrown exception, ends in an error state instead.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkCall
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkState
import com.sylarel.uniqmembership.packmarket.util.readableError

import kotlinx.coroutines.delay

import retrofit2.await

internal suspend fun loadIdeaPage(
    viewModel: IdeaViewModel,
    page: Int,
    callInterface: NetworkCall<Idea>
) {
    viewModel._networkState.value = NetworkState.LOADING

    try {
        val response = viewModel.repo.getGalleryPaging(
            id = page
        )

        val data = response.await()
        // An unsuccessful status moves the network state to an error
        if (data.status != true) {
            viewModel._networkState.value = NetworkState.error(data.message)
            return
        }
        val listData = data.data

        callInterface.onSuccess(listData)
        // Waits half a second after handing over the data, then reports LOADED.
        delay(500)
        viewModel._networkState.value = NetworkState.LOADED
        println("paging response data >>> ")
    } catch (e: Exception) {
        println("[[PAGING]] load from server error: $e")
        viewModel._networkState.value = NetworkState.error(e.readableError())
    }
}
