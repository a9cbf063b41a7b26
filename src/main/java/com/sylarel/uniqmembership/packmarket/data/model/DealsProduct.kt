/*
 * Describes a deal product with its sell and promo prices, ids and name, read by Gson and sent
 * through an Android Parcel. A formatted sell price is computed from priceSell whenever an
 * instance is built.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sylarel.uniqmembership.packmarket.util.toCurrency

data class DealsProduct(
    @SerializedName("price_sell")
    val priceSell: Int,
    @SerializedName("price_promo")
    val pricePromo: Int,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("product_detail_id")
    val productDetailId: Int,
    val name: String
) : Parcelable {

    /**
     * Computed once at construction from priceSell. Because it sits outside the constructor, it is
     * neither written to the parcel nor part of equals, so a copy rebuilt from a parcel computes
     * it again.
     */
    var priceSellFormat = priceSell.toCurrency()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes four ints and then the name, in the order createFromParcel reads them.
        with(parcel) {
            writeInt(priceSell)
            writeInt(pricePromo)
            writeInt(productId)
            writeInt(productDetailId)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<DealsProduct> {
        override fun createFromParcel(parcel: Parcel): DealsProduct {
            return DealsProduct(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DealsProduct?> {
            return arrayOfNulls(size)
        }
    }
}
