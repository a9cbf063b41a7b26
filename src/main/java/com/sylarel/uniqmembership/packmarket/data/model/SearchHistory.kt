/*
 * Pairs a search text with a timestamp so it can be passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must use the same field order.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

data class SearchHistory(
    var textSearch: String? = null,
    var timeMillis: Long = System.currentTimeMillis()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textSearch)
        parcel.writeLong(timeMillis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHistory> {
        override fun createFromParcel(parcel: Parcel): SearchHistory {
            // Reads fields in the order they were written, the string and then the long. A null
            // text comes back as null.
            return SearchHistory(parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<SearchHistory?> {
            return arrayOfNulls(size)
        }
    }
}
