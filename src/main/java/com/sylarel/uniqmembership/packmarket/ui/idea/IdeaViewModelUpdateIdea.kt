/*
 * Saves an edited idea from an IdeaViewModel coroutine. It first compresses and uploads, in one
 * multipart request, the images of details flagged isNew. It then copies the returned ids into
 * those details and calls repo.updateGallery. Success posts UpdateGallerySuccess to _states.
 * Failures show a message through showErrorMessage, and some of them also set _networkState to an
 * error. Every branch, including each catch, calls showLoading(false).
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.util.paging.NetworkState
import com.sylarel.uniqmembership.packmarket.util.readableError

import id.zelory.compressor.Compressor

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.await

import timber.log.Timber

/**
 * Uploads images only for details where isNew is true, writes the returned ids into those
 * details, then saves the idea with updateGallery. A null detail list or no new details skips the
 * upload and saves straight away.
 */
internal suspend fun IdeaViewModel.updateIdeaCoroutine(idea: Idea) {
    try {
        idea.detailIdea?.let {
            val newDetails = it.filter { detail -> detail.isNew }
            val images = arrayListOf<MultipartBody.Part>()

            Timber.i("passsin try 1")

            newDetails.forEach { detail ->
                val file = File(detail.newImagePath)
                // Size in whole kilobytes by integer division: a 1,000,000-byte file gives 976 and
                // is compressed, while 921,600 bytes gives exactly 900 and is sent as is.
                val originalSize = (file.length() / 1024).toInt()
                val compressedFile: File

                compressedFile = if (originalSize > 900) {
                    Compressor.compress(context, file)
                } else {
                    file
                }

                Timber.i("image file : $compressedFile | original size : $originalSize")

                // The media type is always image/jpeg, whatever format the picked file has.
                val body =
                    compressedFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                // Every part uses the form field "image", so all new images travel under one field
                // name in a single request.
                val fileToUpload =
                    MultipartBody.Part.createFormData(
                        "image",
                        compressedFile.name,
                        body
                    )

                images.add(fileToUpload)
            }

            // An empty list means no detail is new, so the upload is skipped and the idea is saved
            // directly in the else branch.
            if (images.size > 0) {
                val call = repo.uploadPhoto(images)
                val response = call.await()

                if (response.status == true) {
                    listDataUpload = response.data

                    Timber.i("Respon Data : $listDataUpload")

                    // Uploaded image ids come back in the same order as the new details
                    var indexFileImagesResponse = 0
                    // This re-filters isNew in the same list order as newDetails, so the i-th new
                    // detail takes the i-th returned id. For example, details [old, A, B] with
                    // response ids [7, 9] set A to 7 and B to 9. If fewer ids come back than there
                    // are new details, the index throws and the outer catch reports it.
                    idea.detailIdea
                        ?.filter { detail ->
                            detail.isNew
                        }
                        ?.forEach { detail ->
                            detail.image_id = response.data[indexFileImagesResponse].id
                            indexFileImagesResponse++
                        }

                    try {
                        // A null idea.id throws at !!, and the catch below shows it as an error.
                        val returningProduct = repo.updateGallery(idea.id!!, idea)
                        val updateResponse: ServerResponse<Idea> = returningProduct.await()

                        if (updateResponse.status == true) {
                            showLoading(false)
                            _states.postValue(IdeaViewModel.UpdateGallerySuccess())
                        } else {
                            // Unlike the other rejected-update branches, this one leaves
                            // _networkState unchanged and only shows the message.
                            showLoading(false)
                            showErrorMessage(updateResponse.message)
                        }
                    } catch (e: Exception) {
                        showLoading(false)
                        showErrorMessage(e.readableError())
                        Timber.i("Error add idea data : $e")
                    }
                }else{
                    // A rejected upload stops here, so updateGallery is never called and the
                    // edited idea is not saved.
                    _networkState.setValue(NetworkState.error(response.message))
                    showLoading(false)
                    showErrorMessage(response.message)
                }
            }else{
                Timber.i("passsin try 2")

                try {
                    // This path is reached when details exist but none are new, so the idea is
                    // saved with its current image ids.
                    val returningProduct = repo.updateGallery(idea.id!!, idea)
                    val response: ServerResponse<Idea> = returningProduct.await()

                    if (response.status == true) {
                        _states.postValue(IdeaViewModel.UpdateGallerySuccess())
                        showLoading(false)
                    } else {
                        _networkState.setValue(NetworkState.error(response.message))
                        showLoading(false)
                        showErrorMessage(response.message)
                    }
                } catch (e: Exception) {
                    showLoading(false)
                    showErrorMessage(e.readableError())
                    Timber.i("Error add idea data : $e")
                }
            }
        } ?: run {
            // This path is taken when detailIdea is null; it repeats the direct save without any
            // upload.
            Timber.i("passsin try 2")

            try {
                val returningProduct = repo.updateGallery(idea.id!!, idea)
                val response: ServerResponse<Idea> = returningProduct.await()

                if (response.status == true) {
                    _states.postValue(IdeaViewModel.UpdateGallerySuccess())
                    showLoading(false)
                } else {
                    _networkState.setValue(NetworkState.error(response.message))
                    showLoading(false)
                    showErrorMessage(response.message)
                }
            } catch (e: Exception) {
                showLoading(false)
                showErrorMessage(e.readableError())
                Timber.i("Error add idea data : $e")
            }
        }

    } catch (e: Exception) {
        // This catches failures outside the inner tries, such as file reads, compression, the
        // upload call and the id mapping.
        showLoading(false)
        showErrorMessage(e.readableError())
    }
}
