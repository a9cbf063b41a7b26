/*
 * Holds a status string and an optional reason from JSON, passable as a Parcelable.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * status has no default and must be given, though Gson can still leave it null.
 */
@Suppress("ParcelCreator")
@Parcelize
data class EnableOrder(
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("status")
    var status: String
):Parcelable
