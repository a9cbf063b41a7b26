/*
 * One feedback entry with comment, star rating, creation time and sales id, read by Gson and
 * passable as a Parcelable.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * date and sales have no defaults and must be passed, though both accept null.
 */
@Suppress("ParcelCreator")
@Parcelize
data class Feedback(
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("date_created")
    var date: Long?,
    @SerializedName("sales_fkid")
    var sales: String?,
    @SerializedName("stars")
    var star: Int? = null
): Parcelable
