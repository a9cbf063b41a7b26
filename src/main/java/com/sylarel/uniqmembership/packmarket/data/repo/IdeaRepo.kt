/*
 * Forwards gallery operations to IdeaService: listing, filtering, searching and paging posts,
 * uploading images, creating, editing and deleting posts, and managing gallery categories. No
 * method transforms or stores results; each returns the service's Call or Observable as is, so
 * execution and threading stay with the caller. List queries mostly return Observable, while
 * paging, single-post and write actions return Call.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.ImageUploadIdea
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.network.IdeaService

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Call

class IdeaRepo(private val service: IdeaService) {

    fun getGallery(): Observable<ServerResponseList<Idea>> {
        return service.getGallery()
    }

    /**
     * page, category and caption go straight to the service, and category and caption may be null.
     */
    fun getGalleryFilter(
        page: Int,
        category: List<Int>?,
        caption: String?
    ): Observable<ServerResponseList<Idea>> {
        return service.getGalleryFilter(page, category, caption)
    }

    fun getSearchGallery(
        id: Int,
        caption: String
    ): Observable<ServerResponseList<Idea>> {
        // This uses the service's getGallerySearch2 and yields an Observable, while
        // getGallerySearch below uses getGallerySearch and yields a Call for the same id and
        // caption.
        return service.getGallerySearch2(id, caption)
    }

    fun getGalleryPaging(
        id: Int
    ): Call<ServerResponseList<Idea>> {
        return service.getGalleryPaging(id)
    }

    fun getGalleryFilter2(
        page: Int,
        category: List<Int>?,
        caption: String?
    ): Observable<ServerResponseList<Idea>> {
        // This makes the same service call with the same arguments as getGalleryFilter.
        return service.getGalleryFilter(page, category, caption)
    }

    fun getGallerySearch(
        id: Int,
        caption: String
    ): Call<ServerResponseList<Idea>> {
        return service.getGallerySearch(id, caption)
    }

    /**
     * The given multipart parts are sent in one request, and the response comes back as a list of
     * ImageUploadIdea.
     */
    fun uploadPhoto(image: List<MultipartBody.Part>): Call<ServerResponseList<ImageUploadIdea>> {
        return service.postImage(image)
    }

    fun addGallery(
        gallery: Idea
    ): Call<ServerResponse<Idea>> {
        return service.addGallery(gallery
        )
    }

    fun updateGallery(
        id: Int,
        gallery: Idea
    ): Call<ServerResponse<Idea>> {
        return service.updateGallery(id, gallery)
    }

    fun updateGallery2(
        id: Int,
        idea: Idea
    ): Call<ServerResponse<Idea>> {
        // This is the same service call as updateGallery, and only the parameter name differs.
        return service.updateGallery(id, idea)
    }

    fun ideaDetail(ideaId: Int): Call<ServerResponse<Idea>> {
        return service.detailIdea(ideaId)
    }

    fun deleteDetail(ideaId: Int): Call<ServerResponse<Idea>> {
        return service.deleteIdea(ideaId)
    }

    fun getGalleryCategory(isActive:Boolean): Observable<ServerResponseList<Idea>> {
        return service.getGalleryCategory(isActive)
    }

    fun updateGalleryCategory(id:Int,name:String): Call<ServerResponse<Idea>> {
        return service.updateGalleryCategory(id,name)
    }
    fun addGalleryCategory(name:String): Call<ServerResponse<Idea>> {
        return service.addGalleryCategory(name)
    }

    fun deleteGalleryCategory(id:Int): Call<ServerResponse<Idea>> {
        return service.deleteGalleryCategory(id)
    }
}
