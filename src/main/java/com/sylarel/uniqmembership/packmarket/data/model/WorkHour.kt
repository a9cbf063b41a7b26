/*
 * Holds the same fields as Work, but is Parcelable so it can travel in a Bundle or Intent.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkHour(
        @SerializedName("day") var day: String,
        @SerializedName("outlet_fkid") val outletFkid: Int,
        @SerializedName("time_close") val timeClose: String,
        @SerializedName("time_open") val timeOpen: String
) : Parcelable
