/*
 * Gson-mapped product variant holding an optional list of Outlet entries plus name, ids, sell
 * price and stock status, all nullable, with hand-written Parcelable support. writeToParcel and
 * Creator.createFromParcel walk the six fields in constructor order, and the Outlet list also
 * carries its element count so the reader knows how many Outlet records follow. Any change to
 * field order or encoding on one side must be made on the other.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Variant (
    @SerializedName("available")
    var listOutletVariant: List<Outlet>? = null, //ini kalau statusnya available

    @SerializedName("name")
    var name: String? = "",
    @SerializedName("variant_id")
    var variantId: Int? = 0,

    @SerializedName("product_detail_id")
    var productDetailId: Int? = 0,

    @SerializedName("price_sell")
    var priceSell: Int? = 0,

    @SerializedName("stock_status")
    var stockStatus: String? = "available",
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A two-outlet list writes 1, then 2, then both outlets' data; a null list writes only 0.
        listOutletVariant.let {
            if(it == null) parcel.writeInt(0) else{
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(name)

        // A variantId of 5 becomes the pair 1, 5 and null becomes a single 0, so zero and null
        // stay distinct after reading.
        variantId.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        productDetailId.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        priceSell.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        parcel.writeString(stockStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Variant> {
        override fun createFromParcel(parcel: Parcel): Variant {
            // nullable values are preceded by a presence flag (0 = null)
            return Variant(
                parcel.let {
                    // Each outlet is rebuilt through Outlet.CREATOR, so it must consume exactly
                    // what Outlet.writeToParcel produced in writeToParcel.
                    if(it.readInt() == 0) null else ArrayList<Outlet>().apply {
                        it.readInt().also { size ->
                            (0 until size).forEach { _ ->
                                this.add(Outlet.CREATOR.createFromParcel(it)) }
                        }
                    }
                },
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variant> = Creator()
    }
}
