package com.sylarel.uniqmembership.packmarket.util.paging

/**
 * State of the page requests a paged list makes; msg carries the error text of a failed one.
 */
data class NetworkState(val status: Status, val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
