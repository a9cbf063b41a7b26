/*
 * Describes a payment option that can carry a nested PaymentInfo, read by Gson from the
 * payment_info JSON key.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id and name are required in Kotlin constructor calls; the other three properties start as
 * null.
 */
@Parcelize
data class PaymentData(
    val id: String,
    var name: String,
    @SerializedName("payment_info")
    var paymentInfo: PaymentInfo?=null,
    var type: String? = null,
    var info: String?=null
) :
    Parcelable
