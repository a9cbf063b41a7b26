/*
 * Holds one bookmarked gallery record that Gson fills from JSON, and lets it pass between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: caption, crmGalleryId, thumbnail, timeDataCreated, total.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Bookmark(

	@field:SerializedName("caption")
	var caption: String? = "",

	@field:SerializedName("crm_gallery_id")
	var crmGalleryId: Int? = null,

	@field:SerializedName("thumbnail")
	var thumbnail: String? = "",

	@field:SerializedName("time_created")
	var timeDataCreated: Long? = null,

	@field:SerializedName("total")
	var total: Int? = null

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(caption)
		// Each nullable number is written after a presence flag so the reader can restore null:
		// crmGalleryId = 5 writes 1 then 5, while null writes only 0.
		if (crmGalleryId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(crmGalleryId!!)
		}
		parcel.writeString(thumbnail)
		if (timeDataCreated == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(timeDataCreated!!)
		}

		if (total == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(total!!)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Bookmark> {
		override fun createFromParcel(parcel: Parcel): Bookmark {
			// Reads follow the write order, and each flag decides whether the next value is read
			// or null is kept.
			return Bookmark(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<Bookmark?> {
			return arrayOfNulls(size)
		}
	}
}
