package com.sylarel.uniqmembership.packmarket.util.paging

/**
 * What a view model supplies to a paged list: how to fetch page n (pages start at 1).
 * PagingDataSourceFactory wraps it in a fresh DataSource on every load.
 */
abstract class ViewModelDataSource<T> {
    abstract fun createCall(page: Int, callInterface: NetworkCall<T>)
}
