/*
 * Carries a province id and name from JSON and through Android Parcels, writing both strings in
 * the order the Parcel constructor reads them.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Province(
    @SerializedName("id")
    var id: String,
    @SerializedName("nama")
    var nama: String
) : Parcelable {
    /**
     * The !! expects non-null strings, which holds when the parcel came from writeToParcel, since
     * both properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nama)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Province> {
        override fun createFromParcel(parcel: Parcel): Province {
            return Province(parcel)
        }

        override fun newArray(size: Int): Array<Province?> {
            return arrayOfNulls(size)
        }
    }

}
