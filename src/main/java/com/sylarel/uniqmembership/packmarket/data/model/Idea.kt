package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An idea of the gallery: photos (detailIdea, each with its product tags), a caption and the names
 * of its categories. A gallery category is sent as an Idea too, with only id and name.
 */
@Parcelize
data class Idea(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("caption") var caption: String? = null,
    @SerializedName("categories") var categories: ArrayList<String>? = null,
    @SerializedName("detail_idea") var detailIdea: ArrayList<DetailIdea>? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("time_created") var timeDataCreated: Long? = null,
    @SerializedName("bookmarked") var bookmarked: Boolean = false
) : Parcelable
