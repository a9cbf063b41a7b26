/*
 * Carries payment details: a type, a value, an expiry read from expired_at, and an optional
 * attachment, made parcelable through Parcelize.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * expiredAt is nullable, but Kotlin constructor calls that omit it get 0L instead of null.
 */
@Parcelize
data class PaymentInfo(
    var type: String,
    var value: String,
    @SerializedName("expired_at")
    val expiredAt: Long? = 0L,
    var attachment: String? = null
) : Parcelable
