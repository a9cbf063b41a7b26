/*
 * Shipping record for a sales order, read from JSON through Gson and passed between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must handle the eight
 * fields in the same order and with matching types. CREATOR rebuilds each instance through that
 * constructor.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Shipment(
    @SerializedName("order_sales_id")
    val orderSalesID: String? = null,
    @SerializedName("shipping_address")
    val shippingAddress: String = "",
    @SerializedName("shipping_charge")
    val shippingCharge: Int = 0,
    @SerializedName("shipping_id")
    val shippingId: String? = null,
    @SerializedName("shipping_courier")
    val shippingCourier: String? = null,
    @SerializedName("shipping_receipt")
    val shippingReceipt: String? = null,
    @SerializedName("time_created")
    val timeCreated: Long = 0L,
    @SerializedName("time_modified")
    val timeModified: Long = 0L
): Parcelable {
    /**
     * Reads the fields in declaration order; shippingAddress is asserted non-null, so a parcel
     * holding null in that slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()) {

    }

    /**
     * The flags argument p1 is not used; the write order here must mirror the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(orderSalesID)
        parcel.writeString(shippingAddress)
        parcel.writeInt(shippingCharge)
        parcel.writeString(shippingId)
        parcel.writeString(shippingCourier)
        parcel.writeString(shippingReceipt)
        parcel.writeLong(timeCreated)
        parcel.writeLong(timeModified)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android parcel framework can find it.
     */
    companion object CREATOR : android.os.Parcelable.Creator<Shipment> {
        override fun createFromParcel(parcel: Parcel): Shipment {
            return Shipment(parcel)
        }

        override fun newArray(size: Int): Array<Shipment?> {
            return arrayOfNulls(size)
        }
    }
}
