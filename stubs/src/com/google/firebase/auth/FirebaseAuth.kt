// Stand-in for Firebase Auth's FirebaseAuth, AuthResult, GetTokenResult and FirebaseUser
// (com.google.firebase:firebase-auth is not served and needs Google's servers). Only the members
// the app calls. A signed-in user's ID token is "sandbox.<kind>.<value>" (kind phone, email or
// uid), the form the backend replacement maps back to a member. The user lives as long as the
// running Application, as a real sign-in lives in its app's process data.
package com.google.firebase.auth

import android.app.ActivityThread
import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signOut() {
        currentUser = null
    }

    fun useAppLanguage() {}

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        signIn { credential.toUser() }

    /** A custom token from the backend replacement has the form "custom.<memberId>.<random>". */
    fun signInWithCustomToken(token: String): Task<AuthResult> = signIn {
        val parts = token.split('.', limit = 3)
        if (parts.size != 3 || parts[0] != "custom" || parts[1].isEmpty())
            throw FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect."
            )
        FirebaseUser(parts[1], "sandbox.uid.${parts[1]}", null, null)
    }

    private fun signIn(user: () -> FirebaseUser): Task<AuthResult> = try {
        val signedIn = user()
        currentUser = signedIn
        Tasks.forResult(AuthResult(signedIn))
    } catch (e: FirebaseAuthException) {
        Tasks.forException(e)
    }

    companion object {
        private var instance: FirebaseAuth? = null
        private var owner: Application? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseAuth {
            val app = ActivityThread.currentApplication()
            if (instance == null || owner !== app) {
                instance = FirebaseAuth()
                owner = app
            }
            return instance!!
        }
    }
}

class AuthResult(val user: FirebaseUser?)

class GetTokenResult(val token: String?)

class FirebaseUser(
    val uid: String,
    private val idToken: String,
    val email: String?,
    val phoneNumber: String?
) : Parcelable {

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(idToken)
        dest.writeString(email)
        dest.writeString(phoneNumber)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FirebaseUser> {
        override fun createFromParcel(source: Parcel) =
            FirebaseUser(source.readString()!!, source.readString()!!, source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<FirebaseUser>(size)
    }
}
