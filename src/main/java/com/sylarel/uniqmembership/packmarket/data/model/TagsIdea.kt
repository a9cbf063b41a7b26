/*
 * Tag placed at an x/y position with a type and a value, mapped from JSON through Gson and
 * parcelled for Android. The optional ValueDetailTagIdea is written behind an int marker, 0 for
 * absent and 1 for present, which the parcel constructor reads before deciding whether to decode
 * it.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TagsIdea(
    @SerializedName("value")
    var value: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("position_y")
    var position_y: Float,
    @SerializedName("position_x")
    var position_x: Float,
    @SerializedName("value_detail")
    var valueDetail: ValueDetailTagIdea? = null
): Parcelable {
    /**
     * Floats are read y first and then x, which matches both the constructor's parameter order and
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else { ValueDetailTagIdea.CREATOR.createFromParcel(parcel) }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(value)
        parcel.writeString(type)
        parcel.writeFloat(position_y)
        parcel.writeFloat(position_x)
        if (valueDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested detail is written inline into the same parcel, right after the marker.
            valueDetail!!.writeToParcel(parcel, p1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<TagsIdea> {
        override fun createFromParcel(parcel: Parcel): TagsIdea {
            return TagsIdea(parcel)
        }

        override fun newArray(size: Int): Array<TagsIdea?> {
            return arrayOfNulls(size)
        }
    }
}
