/*
 * Holds one image entry with its tags, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The last three fields have no SerializedName, so Gson maps them by their field names.
 */
@Parcelize
data class DetailIdea(
    @SerializedName("image_id")
    var image_id: String="",
    @SerializedName("image_url")
    var imageurl: String="",
    @SerializedName("tags")
    var tags: ArrayList<TagsIdea> = arrayListOf(),
    var newImageUri: String = "",
    var newImagePath: String = "",
    var isNew: Boolean = false
): Parcelable
