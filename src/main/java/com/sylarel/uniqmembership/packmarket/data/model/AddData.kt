/*
 * Gson-mapped, Parcelable holder for an optional industry value, null when the JSON omits it.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddData(

    @SerializedName("industry")
    var industry: String? = null

) : Parcelable
