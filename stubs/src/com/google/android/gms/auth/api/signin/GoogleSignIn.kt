// Stand-in for Google Sign-In (play-services-auth / -base need Google Play services and Google's
// servers): GoogleSignIn, GoogleSignInClient, GoogleSignInOptions and GoogleSignInAccount with the
// members the app calls. The account picked on the sign-in screen is the one a test sets in
// GoogleSignIn.accountForTest; its ID token is "sandbox.email.<email>", which the Firebase Auth
// stand-in and the backend replacement map to the member with that e-mail. No account set means
// the user backed out (SIGN_IN_CANCELLED).
package com.google.android.gms.auth.api.signin

import android.app.ActivityThread
import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    private var account: GoogleSignInAccount? = null
    private var owner: Application? = null

    /** The Google account the user picks when the sign-in screen opens (kept for the running Application). */
    @JvmStatic
    var accountForTest: GoogleSignInAccount?
        get() = account.takeIf { owner === ActivityThread.currentApplication() }
        set(value) {
            account = value
            owner = ActivityThread.currentApplication()
        }

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val account = accountForTest
        return when {
            data == null -> Tasks.forException(ApiException(Status(8)))
            account == null -> Tasks.forException(ApiException(Status(12501)))
            else -> Tasks.forResult(account)
        }
    }
}

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {

    /** Opens the (absent) Google account picker; the test answers it with an activity result. */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.packageName)

    fun signOut(): Task<Void> = Tasks.forResult(null)
}

class GoogleSignInOptions private constructor() {

    class Builder(options: GoogleSignInOptions) {
        fun requestIdToken(serverClientId: String) = this
        fun requestEmail() = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInAccount(val email: String, idToken: String? = "sandbox.email.$email") {
    val idToken: String? = idToken
    val id: String get() = email
}
