/*
 * Models a promotion with a code, an Int value, ids read from promotion_id and type_id, and an
 * optional name.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only name may be left out of a Kotlin constructor call; the other four properties have no
 * default.
 */
@Parcelize
data class Promotion(
    var code:String,
    var value: Int,
    @SerializedName("promotion_id")
    var promotionId:Int,
    @SerializedName("type_id")
    var typeId:Int,
    var name: String? = null
) :Parcelable
