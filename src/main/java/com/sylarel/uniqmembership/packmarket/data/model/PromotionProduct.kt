/*
 * Holds one promotion product record that Gson fills from the JSON keys named in @SerializedName.
 * It also flattens the record into an Android Parcel and rebuilds it, so it can be passed between
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * CREATOR is what the framework calls to rebuild instances.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromotionProduct(
    @SerializedName("ammount")
    val ammount: Int,
    @SerializedName("created")
    val created: Long,
    @SerializedName("is_percent")
    val isPercent: Int,
    @SerializedName("point")
    val point: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("product_detail_fkid")
    val productDetailFkid: Int,
    @SerializedName("promotion_id")
    val promotionId: Int,
    @SerializedName("promotion_product_id")
    val promotionProductId: Int,
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("variant_fkid")
    val variantFkid: Int? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Kotlin evaluates these
     * arguments left to right, so the last one reads the presence flag before the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ammount)
        parcel.writeLong(created)
        parcel.writeInt(isPercent)
        parcel.writeInt(point)
        parcel.writeInt(price)
        parcel.writeInt(productDetailFkid)
        parcel.writeInt(promotionId)
        parcel.writeInt(promotionProductId)
        parcel.writeInt(qty)
        parcel.writeString(type)
        // A nullable Int is stored as a flag plus a value: null writes just 0, while 7 writes 1
        // then 7, so the reader knows whether a second int follows.
        if (variantFkid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variantFkid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionProduct> {
            override fun createFromParcel(parcel: Parcel): PromotionProduct {
                return PromotionProduct(parcel)
            }

            override fun newArray(size: Int): Array<PromotionProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
