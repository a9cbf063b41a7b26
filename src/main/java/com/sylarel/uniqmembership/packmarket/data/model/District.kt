/*
 * A district id and name read by Gson and passable as a Parcelable.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Neither field has a default, so constructor calls must supply both.
 */
@Parcelize
data class District(
    @SerializedName("id")
    var id: String,
    @SerializedName("nama")
    var nama: String

): Parcelable
