/*
 * Product is a product record used three ways: Gson fills it from JSON through the SerializedName
 * keys, Room stores it in the "products" table keyed by productId, and Parcelable lets it be
 * passed between Android components. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, so the two change together. Nullable Ints and lists carry a 0/1
 * presence flag before their value, and nested Outlet and Variant lists go through those classes'
 * own Parcelable code.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * qty, isHeader, isAutoAddCart and hidePrice have no SerializedName, so Gson matches them by their
 * Kotlin names; listVariant has no default, so every constructor call must pass it.
 */
@Entity(tableName = "products")
data class Product(
    @PrimaryKey @SerializedName("product_id") var productId: String = "",
    @SerializedName("barcode") var barcode: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("phone") var phone: String? = "",
    @SerializedName("price") var price: Int? = 0,
    @SerializedName("price_sell") var priceSell: Int? = 0,
    @SerializedName("price_sell_start") var priceSellStart: Int? = 0,
    @SerializedName("price_sell_end") var priceSellEnd: Int? = 0,
    @SerializedName("price_sell_avg") var priceSellAvg: Int? = 0,
    @SerializedName("product_subcategory_id") var productSubcategoryId: String? = "",
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("subcategory") var subCategoryName: String? = null,
    @SerializedName("available") var listOutlet: ArrayList<Outlet>? = ArrayList(),
    var qty: Int? = 0,
    @SerializedName("unit") var unit: String? = null,
    @SerializedName("description") var unitDesc: String? = null,
    @SerializedName("stock_status") var stockStatus: String? = "available",
    var isHeader: Boolean = false,
    var isAutoAddCart: Boolean = false,
    var hidePrice: Boolean = false,
    @SerializedName("product_detail_id") var productDetailId: Int = 0,
    @SerializedName("is_in_wishlist") var isWishlist: Boolean = false,
    @SerializedName("min_qty_order") var minQtyOrder: Int? = 0,
    @SerializedName("stock_qty") var stockQty: Int? = 0,
    @SerializedName("variant")var listVariant: ArrayList<Variant>?
) : Parcelable {
    // Kept out of the constructor, so it is not parcelled nor part of equals/hashCode/copy
    @Ignore var notifyOnProgress: Boolean = false

    // Each nullable Int is read as a flag and then a value, so price 250 reads 1 then 250, while a
    // null price reads only a 0 and consumes no value slot.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size Int follows the presence flag, and exactly that many Outlet records are
            // consumed, so a miscount would shift every later field.
            val size = parcel.readInt()
            ArrayList<Outlet>(size).apply {
                for (i in 0 until size) {
                    add(Outlet.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        if (parcel.readInt() == 0) {
            null
        } else {
            // Variants are read the same way as outlets; they are the last block, which matches
            // the final write in writeToParcel.
            val size = parcel.readInt()
            ArrayList<Variant>(size).apply {
                for (i in 0 until size) {
                    add(Variant.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {

    }

    // The write order here defines the wire layout read by the Parcel constructor; inserting a
    // field in one place only would misalign all following reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(barcode)
        parcel.writeString(name)
        parcel.writeString(phone)
        // A null price writes only 0, and a present price writes 1 and then the value, which is
        // the pair the constructor's readInt checks expect.
        if(price == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(price!!)
        }
        if(priceSell == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(priceSell!!)
        }
        if(priceSellStart == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(priceSellStart!!)
        }
        if(priceSellEnd == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(priceSellEnd!!)
        }
        if(priceSellAvg == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(priceSellAvg!!)
        }
        parcel.writeString(productSubcategoryId)
        parcel.writeString(photo)
        parcel.writeString(subCategoryName)
        // An empty list writes 1 and then size 0, so it comes back as an empty list, while a null
        // list writes only 0 and comes back as null.
        if (listOutlet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listOutlet!!.size)
            listOutlet!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(qty == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(qty!!)
        }
        parcel.writeString(unit)
        parcel.writeString(unitDesc)
        parcel.writeString(stockStatus)
        // Booleans travel as 1 or 0 and are restored with readInt() != 0.
        parcel.writeInt(if (isHeader) 1 else 0)
        parcel.writeInt(if (isAutoAddCart) 1 else 0)
        parcel.writeInt(if (hidePrice) 1 else 0)
        // productDetailId is a non-null Int, so it is written raw without a presence flag, and the
        // constructor reads it with a single readInt.
        parcel.writeInt(productDetailId)
        parcel.writeInt(if (isWishlist) 1 else 0)
        if(minQtyOrder == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(minQtyOrder!!)
        }
        if(stockQty == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(stockQty!!)
        }
        if (listVariant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listVariant!!.size)
            listVariant!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    // Zero signals that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the Parcelable factory through this static CREATOR, and newArray only
    // allocates slots, filled with nulls.
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

}
