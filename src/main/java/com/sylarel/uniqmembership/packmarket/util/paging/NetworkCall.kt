package com.sylarel.uniqmembership.packmarket.util.paging

/**
 * Answer to one page request. loadMore false (or an empty page) ends the list.
 */
interface NetworkCall<T> {
    fun onSuccess(list: List<T>, loadMore: Boolean = true)
    fun onError(e: Throwable)
}
