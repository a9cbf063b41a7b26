/*
 * Carries sales, promo and order-sales ids read by Gson and lets them pass through an Android
 * Parcel. writeToParcel writes the three strings in a fixed order, and CREATOR reads them back in
 * that same order into the constructor's positional parameters.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataNotification(
    @SerializedName("sales_id")
    var idSales: String? = null,
    @SerializedName("promo_id")
    var idPromo: String? = null,
    @SerializedName("order_sales_id")
    var orderSalesId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel stores values by position only, so this write order must match the read order
        // in createFromParcel.
        with(parcel) {
            writeString(idSales)
            writeString(idPromo)
            writeString(orderSalesId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataNotification> {
        override fun createFromParcel(parcel: Parcel): DataNotification {
            return DataNotification(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataNotification?> {
            return arrayOfNulls(size)
        }
    }
}
