/*
 * Builds Firebase dynamic links for items and saves remote images into the public Downloads
 * folder. createDynamicLink assembles a long link locally. The two short-link functions request
 * shortening asynchronously: one reports through a callback and a toast, and the other suspends
 * and falls back to the long link on an ApiException. Image downloads load a bitmap through Glide,
 * write it as JPEG and can announce the file to the media scanner.
 */
package com.sylarel.uniqmembership.packmarket.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.api.ApiException
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Builds the long link locally without waiting on a network result. For item "deal" and id 5 the
 * deep link path is deal/5, and a null id is written as the text null.
 */
fun createDynamicLink(item: String, id: Any?): Uri {
    return Firebase.dynamicLinks.dynamicLink {
        link = Uri.parse("https://links.example/$item/$id")
        domainUriPrefix = "https://links.example/link/"
        androidParameters {}

    }.uri
}

/**
 * The result arrives asynchronously: success receives the short link, while a failure shows a
 * toast only when ctx is non-null and otherwise goes unreported. Unlike the suspend overload, this
 * link has no item segment.
 */
fun createDynamicLinkShort(id: Any?, success: (Uri) -> Unit, ctx: Context?) {
    Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
        link = Uri.parse("https://links.example/$id")
        domainUriPrefix = "https://links.example/link/"
        androidParameters {}

    }.addOnSuccessListener {
        val shortLink = it.shortLink
        val previewLink = it.previewLink
        Timber.i("short link: $shortLink | prev link: $previewLink")
        success(it.shortLink!!)

    }.addOnFailureListener {
        ctx?.run {
            Toast.makeText(
                this, it.message ?: "can not create link", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Suspends until the shortening task finishes, and the continuation is resumed once from either
 * the success listener or the failure listener.
 */
suspend fun createDynamicLinkShort(item: String, id: Any?): Uri {
    return suspendCoroutine { continuation ->
        Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
            link = Uri.parse("https://links.example/$item/$id")
            domainUriPrefix = "https://links.example/link/"
            androidParameters {}

        }.addOnSuccessListener {
            val shortLink = it.shortLink
            val previewLink = it.previewLink
            Timber.i("short link: $shortLink | prev link: $previewLink")
            continuation.resume(it.shortLink!!)

        }.addOnFailureListener {
            // An ApiException from the shortening service resolves to the locally built long link
            // instead of failing. Any other exception is thrown to the suspended caller.
            if (it is ApiException) {
                Timber.i("status: ${it.status} | status code: ${it.statusCode}")

                // try fallback to non short link
                val link = createDynamicLink(item, id)
                continuation.resume(link)
            } else {
                continuation.resumeWithException(it)
            }
        }
    }
}

/**
 * Lets a URL string call downloadImage directly. The extension compiles to the same JVM signature
 * as the top-level function, so JvmName gives it a separate name to avoid a clash.
 */
@JvmName("downloadImageFrom")
fun String.downloadImage(context: Context, onSuccess: (File) -> Unit = {}, fileName: String? = null, broadcastFile: Boolean = false) =
    downloadImage(this, context, onSuccess, fileName, broadcastFile)

/**
 * onSuccess runs only after the file has been written. A failed load is only logged, so the caller
 * gets no callback when loading fails.
 */
fun downloadImage(
    imgUrl: String,
    context: Context,
    onSuccess: (File) -> Unit = {},
    fileName: String? = null,
    broadcastFile: Boolean = false,
) {
    Glide.with(context)
        .asBitmap()
        .load(imgUrl)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                Timber.i("onLoadFailed...")
                // Returning false leaves Glide's normal handling in place, so the result still
                // reaches the target below.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                // Without a fileName, the name is the app name plus the current epoch
                // milliseconds, for example App_123456, and ".jpeg" is appended below.
                val f = fileName ?: "${context.getString(R.string.app_name)}_${System.currentTimeMillis()}"

                val loc =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val outFile = File(loc, "$f.jpeg")
                val outStream: FileOutputStream

                outStream = FileOutputStream(outFile)
                // Writes at JPEG quality 90 of 100. The stream is closed before onSuccess so the
                // file is complete when the callback reads it.
                resource.compress(Bitmap.CompressFormat.JPEG, 90, outStream)

                outStream.close()
                onSuccess(outFile)

                // When broadcastFile is set, asks the media scanner to index the new file so
                // gallery apps can list it.
                if (broadcastFile) {
                    val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    scanIntent.data = Uri.fromFile(outFile)
                    context.sendBroadcast(scanIntent)
                }

                Timber.i("file download... " + outFile.absolutePath)
            }

            // Nothing needs releasing here because the bitmap is written to disk in
            // onResourceReady and not kept.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}
