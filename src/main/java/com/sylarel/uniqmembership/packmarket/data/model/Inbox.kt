/*
 * Holds one inbox notification mapped from JSON through Gson's SerializedName keys, and flattens
 * it to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel share one fixed
 * field order. Nullable numbers and the nested notification data are preceded by an int flag, 0
 * for absent and 1 for present. Strings go straight through writeString and readString with no
 * flag.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Inbox(
    @SerializedName("is_read")
    var isRead: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("notification_data")
    var notificationData: DataNotification? = null,
    @SerializedName("notification_id")
    var notificationId: Int? = null,
    @SerializedName("notification_type")
    var notificationType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("data_created")
    var timeDataCreated: Long? = null
): Parcelable {

    /**
     * Field order here is the wire format: createFromParcel reads in exactly this sequence, so
     * adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        if(isRead == null){
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(isRead!!)
        }
        p0.writeString(message)
        if(notificationData == null){
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            // The nested object writes itself inline into the same parcel, and the reader hands
            // the parcel to DataNotification.CREATOR at the same point.
            notificationData!!.writeToParcel(p0, p1)
        }
        if(notificationId == null){
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(notificationId!!)
        }
        p0.writeString(notificationType)
        p0.writeString(title)
        if(timeDataCreated == null){
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeLong(timeDataCreated!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Inbox> {
        override fun createFromParcel(parcel: Parcel): Inbox {
            return Inbox(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else DataNotification.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Inbox?> {
            return arrayOfNulls(size)
        }
    }

}
