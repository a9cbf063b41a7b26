/*
 * Turns a ViewModelDataSource into page-keyed DataSources. loadInitial asks for page 1, and after
 * each successful page the next key is page + 1. Appending stops when a page arrives empty or with
 * loadMore false. Nothing is ever loaded before page 1.
 */
package com.sylarel.uniqmembership.packmarket.util.paging

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

/**
 * An invalidated DataSource cannot load again, so each create() builds a new one over the same
 * ViewModelDataSource; latestSource is the one to invalidate for a refresh.
 */
class PagingDataSourceFactory<T : Any>(private val source: ViewModelDataSource<T>) : DataSource.Factory<Int, T>() {

    /**
     * JvmName keeps the property's getter from clashing on the JVM with the explicit
     * getLatestSource function below.
     */
    @get:JvmName("latestSourceOrNull")
    var latestSource: PageKeyedDataSource<Int, T>? = null
        private set

    fun getLatestSource(): PageKeyedDataSource<Int, T>? = latestSource

    override fun create(): DataSource<Int, T> {
        val dataSource = PageSource(source)
        latestSource = dataSource
        return dataSource
    }

    private class PageSource<T : Any>(private val source: ViewModelDataSource<T>) : PageKeyedDataSource<Int, T>() {

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
            source.createCall(1, object : NetworkCall<T> {
                override fun onSuccess(list: List<T>, loadMore: Boolean) {
                    // A null previous key means nothing can be loaded before page 1.
                    callback.onResult(list, null, nextPage(1, list, loadMore))
                }

                override fun onError(e: Throwable) {}
            })
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
            source.createCall(params.key, object : NetworkCall<T> {
                override fun onSuccess(list: List<T>, loadMore: Boolean) {
                    callback.onResult(list, nextPage(params.key, list, loadMore))
                }

                override fun onError(e: Throwable) {}
            })
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {}

        /**
         * Example: page 3 with 20 items and loadMore true gives key 4, while an empty page 3 gives
         * null.
         */
        private fun nextPage(page: Int, list: List<T>, loadMore: Boolean): Int? =
            if (loadMore && list.isNotEmpty()) page + 1 else null
    }
}
