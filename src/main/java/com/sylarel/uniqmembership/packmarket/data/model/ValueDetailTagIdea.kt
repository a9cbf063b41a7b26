/*
 * Gson-mapped product entry with nullable text fields and integer id and prices, made Parcelable
 * so it can be passed through Android Parcels. writeToParcel and Creator.createFromParcel must
 * handle the seven fields in the same order, because a Parcel is read back purely by position.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ValueDetailTagIdea (
    @SerializedName("description")
    var description: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("photo")
    var photo: String? = null,

    @SerializedName("product_id")
    var product_id: Int,

    @SerializedName("price")
    var price: Int = 0,

    @SerializedName("price_end")
    var price_end: Int = 0,

    @SerializedName("price_start")
    var price_start: Int = 0

):Parcelable{

    /**
     * Writes fields in constructor order; the strings may be null, since Parcel.writeString
     * accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeInt(product_id)
        parcel.writeInt(price)
        parcel.writeInt(price_end)
        parcel.writeInt(price_start)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ValueDetailTagIdea> {
        override fun createFromParcel(parcel: Parcel): ValueDetailTagIdea {
            // Reads back in exactly the order written, so reordering either side would shift
            // values into the wrong fields.
            return ValueDetailTagIdea(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ValueDetailTagIdea?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueDetailTagIdea> = Creator()
    }
}
