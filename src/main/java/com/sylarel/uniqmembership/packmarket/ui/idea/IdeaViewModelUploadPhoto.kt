/*
 * Compresses and uploads a list of local image paths as one multipart request, then hands off to
 * addIdea. It uses the same 900 KB compression threshold and the same "image" field as
 * updateIdeaCoroutine.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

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
 * An empty path list still sends the upload request, just with no parts.
 */
internal suspend fun IdeaViewModel.uploadPhotoCoroutine(listImagePath: ArrayList<String>) {
    try {
        val images = arrayListOf<MultipartBody.Part>()

        listImagePath.forEach {
            val file = File(it)

            // Kilobytes by integer division; only files above 900 KB are passed to Compressor.
            val originalSize = (file.length() / 1024).toInt()
            val compressedFile: File

            compressedFile = if (originalSize > 900) {
                Compressor.compress(context, file)
            } else {
                file
            }

            Timber.i("image file : $compressedFile | original size : $originalSize")

            val body =
                compressedFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val fileToUpload =
                MultipartBody.Part.createFormData(
                    "image",
                    compressedFile.name,
                    body
                )

            images.add(fileToUpload)
        }

        val call = repo.uploadPhoto(images)
        val response = call.await()

        if (response.status == true) {
            // listDataUpload is set before addIdea is called, so it already holds the upload
            // result when addIdea runs.
            listDataUpload = response.data

            Timber.i("Respon Data : $listDataUpload")

            addIdea()
        }else{
            // A rejected upload never reaches addIdea; it marks _networkState as an error and
            // shows the server message.
            _networkState.setValue(NetworkState.error(response.message))
            showLoading(false)
            showErrorMessage(response.message)
        }
    } catch (e: Exception) {
        // Any exception from reading, compressing or uploading ends loading and shows a readable
        // message, and addIdea is skipped.
        showLoading(false)
        showErrorMessage(e.readableError())
    }
}
