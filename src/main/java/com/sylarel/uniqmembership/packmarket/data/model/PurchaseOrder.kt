/*
 * Holds a comment record for a purchase order, filled by Gson and passed between Android
 * components as a Parcelable. Each nullable number is written as a 0/1 presence flag, followed by
 * the value only when present. The Parcel constructor reads flags and values in that same order.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PurchaseOrder(
    @SerializedName("admin_fkid")
    var adminFkid: Int? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("crm_comments_id")
    var crm_commentId: Int? = null,
    @SerializedName("member_fkid")
    var memberFkid: Int? = null,
    @SerializedName("data_created")
    var timeDataCreated: Long? = null,
    var showAll: Boolean = false
) : Parcelable {
    /**
     * For example, a null adminFkid with comment "ok" is written as 0 then "ok". Reading 0 yields
     * null and skips the value read, so the next read gets the string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt() != 0
    ) {
    }

    /**
     * The !! calls are needed because mutable properties cannot be smart-cast after the null
     * check.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (adminFkid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adminFkid!!)
        }
        parcel.writeString(comment)
        if (crm_commentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(crm_commentId!!)
        }
        if (memberFkid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberFkid!!)
        }
        if (timeDataCreated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeDataCreated!!)
        }
        // showAll has no @SerializedName, so Gson uses its field name; here it is stored as 1 or
        // 0.
        parcel.writeInt(if (showAll) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseOrder> {
            override fun createFromParcel(parcel: Parcel): PurchaseOrder {
                return PurchaseOrder(parcel)
            }

            override fun newArray(size: Int): Array<PurchaseOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
