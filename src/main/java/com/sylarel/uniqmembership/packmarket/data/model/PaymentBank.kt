/*
 * Holds a bank entry that Gson fills from the snake_case JSON keys named in its annotations.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading, so instances can go into Bundles.
 */
@Parcelize
data class PaymentBank(
    @SerializedName("bank_id") val bankId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("no_rekening") val noRekening: String
) :
    Parcelable
