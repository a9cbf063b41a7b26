// Stand-in for firebase-dynamic-links (its service needs Google's servers, shut down in 2025):
// FirebaseDynamicLinks, DynamicLink (+ AndroidParameters), ShortDynamicLink and
// PendingDynamicLinkData with the members the app calls. Long links are built locally in the
// real format (<domainUriPrefix>?link=<deep link>&apn=<package>); shortening has no server, so it
// fails with an ApiException (the app then falls back to the long link); opening a long link
// yields its deep link, any other intent none.
package com.google.firebase.dynamiclinks

import android.app.ActivityThread
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun createDynamicLink() = DynamicLink.Builder()

    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val link = intent.data?.takeIf { it.isHierarchical }?.getQueryParameter("link")
        return Tasks.forResult(link?.let { PendingDynamicLinkData(Uri.parse(it)) })
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance() = instance
    }
}

class PendingDynamicLinkData internal constructor(val link: Uri?)

class DynamicLink internal constructor(val uri: Uri) {

    class Builder internal constructor() {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        private var androidPackage: String? = null

        fun setAndroidParameters(parameters: AndroidParameters) = apply { androidPackage = parameters.packageName }

        fun buildDynamicLink(): DynamicLink {
            val builder = Uri.parse(requireNotNull(domainUriPrefix) { "No domain specified." }).buildUpon()
                .appendQueryParameter("link", requireNotNull(link) { "Link must be set" }.toString())
            androidPackage?.let { builder.appendQueryParameter("apn", it) }
            return DynamicLink(builder.build())
        }

        fun buildShortDynamicLink(suffix: Int): Task<ShortDynamicLink> =
            Tasks.forException(ApiException(Status(17, "The Dynamic Links service is not available.")))
    }

    class AndroidParameters internal constructor(internal val packageName: String) {
        class Builder(private val packageName: String = ActivityThread.currentApplication().packageName) {
            fun build() = AndroidParameters(packageName)
        }
    }
}

interface ShortDynamicLink {
    val shortLink: Uri?
    val previewLink: Uri?

    object Suffix {
        const val UNGUESSABLE = 1
        const val SHORT = 2
    }
}
