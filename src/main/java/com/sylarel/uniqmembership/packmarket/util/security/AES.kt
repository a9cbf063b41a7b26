package com.sylarel.uniqmembership.packmarket.util.security

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC with a fixed key and IV, so the same text always encrypts to the same bytes: SharedPref
 * finds an entry by its encrypted key. encrypt gives the raw bytes (callers hex them);
 * decryptStr takes that hex text and gives null when it cannot be decrypted.
 */
class AES {

    fun encrypt(text: String): ByteArray? {
        return try {
            cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private val seed = MessageDigest.getInstance("SHA-256")
            .digest("com.sylarel.uniqmembership.packmarket.membership".toByteArray(Charsets.UTF_8))

        private fun cipher(mode: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(seed.copyOfRange(0, 16), "AES"), IvParameterSpec(seed.copyOfRange(16, 32)))
        }

        @JvmStatic
        fun decryptStr(hex: String): String? {
            return try {
                if (hex.length % 2 != 0) return null
                val bytes = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
                String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), Charsets.UTF_8)
            } catch (e: Exception) {
                null
            }
        }
    }
}
