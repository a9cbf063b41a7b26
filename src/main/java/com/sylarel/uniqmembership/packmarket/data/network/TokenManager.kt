package com.sylarel.uniqmembership.packmarket.data.network

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.sylarel.uniqmembership.packmarket.data.SharedPref

/**
 * Keeps the signed-in user's Firebase ID token in SharedPref (TOKEN_DATA_FIREBASE); the
 * AuthenticationInterceptor sends that stored token with every request.
 */
class TokenManager(private val sharedPref: SharedPref, private val context: Context) {

    /**
     * The stored ID token, or null when none is stored.
     */
    val token: String?
        get() = sharedPref.getString(SharedPref.TOKEN_DATA_FIREBASE)?.takeIf { it.isNotBlank() && it != "null" }

    /**
     * Asks Firebase for a fresh ID token, stores it and hands it back; null when no user is
     * signed in or the refresh fails.
     */
    fun refreshTokenFirebase(onResult: (String?) -> Unit) {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            onResult(null)
            return
        }
        user.getIdToken(true).addOnCompleteListener { task ->
            val idToken = if (task.isSuccessful) task.result?.token else null
            idToken?.let { sharedPref.putData(SharedPref.TOKEN_DATA_FIREBASE, it) }
            onResult(idToken)
        }
    }

    /**
     * Signs out of Firebase and clears everything stored for the user, token included.
     */
    fun logoutUser(onDone: () -> Unit) {
        FirebaseAuth.getInstance().signOut()
        sharedPref.removeAllData()
        onDone()
    }
}
