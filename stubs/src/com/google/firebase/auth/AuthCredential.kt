// Stand-in for Firebase Auth's credentials and providers (firebase-auth is not served; phone
// verification needs Google's servers). GoogleAuthProvider takes the ID token of the Google
// sign-in stand-in ("sandbox.email.<email>"). PhoneAuthProvider "sends" a 6-digit code that it
// keeps (lastSmsCodeForTest); the right code signs in as "sandbox.phone.<E.164 phone>", a wrong
// one fails with FirebaseAuthInvalidCredentialsException.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

abstract class AuthCredential internal constructor(val provider: String) {
    internal abstract fun toUser(): FirebaseUser
}

class GoogleAuthCredential internal constructor(private val idToken: String) : AuthCredential("google.com") {
    override fun toUser(): FirebaseUser {
        val email = idToken.removePrefix("sandbox.email.")
        if (email == idToken || email.isEmpty())
            throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed.")
        return FirebaseUser(email, idToken, email, null)
    }
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken.orEmpty())
}

class PhoneAuthCredential internal constructor(
    private val verificationId: String,
    val smsCode: String?
) : AuthCredential("phone") {
    override fun toUser(): FirebaseUser {
        val phone = PhoneAuthProvider.sentCodes[verificationId]?.takeIf { it.second == smsCode }?.first
            ?: throw FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_VERIFICATION_CODE", "The sms verification code used to create the phone auth credential is invalid."
            )
        return FirebaseUser(phone, "sandbox.phone.$phone", null, phone)
    }
}

class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, forceResendingToken: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    companion object {
        /** verification id -> (phone, code) of every code "sent". */
        internal val sentCodes = HashMap<String, Pair<String, String>>()
        private val random = SecureRandom()

        /** The code of the last "SMS" sent, for tests that type it in. */
        @JvmStatic
        var lastSmsCodeForTest: String? = null
            private set

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val callbacks = options.callbacks
            val phone = options.phoneNumber
            // Only onCodeSent or onVerificationFailed is ever called here, never
            // onVerificationCompleted, which Firebase can call on instant verification or SMS
            // auto-retrieval.
            Handler(Looper.getMainLooper()).post {
                if (!phone.matches(Regex("\\+[1-9][0-9]{6,14}"))) {
                    callbacks.onVerificationFailed(
                        FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")
                    )
                    return@post
                }
                val code = String.format("%06d", random.nextInt(1_000_000))
                val verificationId = "sandbox-verification-${sentCodes.size + 1}-${random.nextInt(Int.MAX_VALUE)}"
                // Nothing removes entries from sentCodes, so a code stays valid here, unlike
                // Firebase, whose verification sessions expire.
                sentCodes[verificationId] = phone to code
                lastSmsCodeForTest = code
                callbacks.onCodeSent(verificationId, ForceResendingToken())
            }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
    }
}

class PhoneAuthOptions private constructor(
    val phoneNumber: String,
    val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * setTimeout, setActivity and setForceResendingToken keep nothing here, so no timeout,
         * activity or resend token reaches verifyPhoneNumber as it does in Firebase.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = this

        fun build() = PhoneAuthOptions(
            requireNotNull(phoneNumber) { "You must specify a phone number." },
            requireNotNull(callbacks) { "You must specify callbacks on your PhoneAuthOptions." }
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}
