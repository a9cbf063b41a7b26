/*
 * Passes bookmark requests through to BookmarkService as unstarted Retrofit calls, for listing,
 * listing by top bookmark, adding and deleting by id.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.sylarel.uniqmembership.packmarket.data.model.Bookmark
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.network.BookmarkService

import retrofit2.Call

class BookmarkRepo(
    private val service : BookmarkService
) {

    fun getBookmarks() : Call<ServerResponseList<Bookmark>> {
        return service.getBookmark()
    }

    fun getIdeaByTopItem() : Call<ServerResponseList<Bookmark>> {
        return service.getBookmarkByTopBookmark()
    }

    /**
     * The id is handed over unchanged for both adding and deleting, and the reply is an untyped
     * ServerResponse of Any.
     */
    fun addBookmark(id:Int) : Call<ServerResponse<Any>> {
        return service.addBookmark(id)
    }

    fun deleteBookmark(id: Int) : Call<ServerResponse<Any>> {
        return service.deleteBookmark(id)
    }
}
