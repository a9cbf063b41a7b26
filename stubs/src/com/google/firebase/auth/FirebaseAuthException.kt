// Stand-in for Firebase Auth's exception classes (firebase-auth is not served); the failure paths
// of the sign-in stand-in use them as the real client does.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)
