/*
 * Describes one deal with its promotion settings, weekday flags, outlets and products, mapped from
 * JSON through Gson field names, and computes a promo amount from it. getPromoValue reads
 * promoDiscountType and promoNominal to turn the promotion into an integer amount for a given
 * subtotal. writeToParcel and CREATOR.createFromParcel share one fixed field order. Each nullable
 * number or list is preceded by a 0/1 presence flag, while strings and the non-null weekday ints
 * are written bare. Both lists carry their length before their items.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylarel.uniqmembership.packmarket.util.safe

/**
 * Returns a percentage of subtotal when promoDiscountType is exactly "percent", and otherwise
 * promoNominal (through safe()) as a flat amount. toInt truncates the percent result: promoNominal
 * 15 on subtotal 999 gives 0.15 × 999 = 149.85, returned as 149. With the default subtotal of 0, a
 * percent deal always yields 0, so callers must pass the real subtotal.
 */
fun MyDeals.getPromoValue(subtotal: Int = 0): Int {
    return if (promoDiscountType == "percent")
        (((promoNominal.safe()/100.0) * subtotal).toInt())
    else
        promoNominal.safe()
}

/**
 * The seven weekday fields are non-null Ints with no default, so every constructor call, the
 * parcel reader included, must supply them. Only the two lists default to null.
 */
data class MyDeals(
@field:SerializedName("end_promotion_date")
var endPromotionDate: Long?,

@field:SerializedName("end_promotion_time")
var endPromotionTime: String?,

@field:SerializedName("friday")
var friday: Int,

@field:SerializedName("member_fkid")
var memberFkid: Int?,

@field:SerializedName("min_order")
var min_order: Int?,

@field:SerializedName("monday")
var monday: Int,

@field:SerializedName("name")
var name: String?,

@field:SerializedName("outlet")
var listOutlet: List<Outlet?>? = null,

@field:SerializedName("products")
var listProduct: List<DealsProduct>? = null,

@field:SerializedName("photo")
var photo: String?,

@field:SerializedName("price")
var price: Int?,

@field:SerializedName("price_type")
var priceType: String?,

@field:SerializedName("promo_nominal")
var promoNominal: Int?,

@field:SerializedName("promo_type")
var promoType: String?,

@field:SerializedName("promo_discount_type")
var promoDiscountType: String?,

@field:SerializedName("promotion_buy_id")
var promotionBuyId: Int?,

@field:SerializedName("promotion_fkid")
var promotionFkid: Int?,

@field:SerializedName("promotion_type_fkid")
var promotionTypeFkid: Int?,

@field:SerializedName("redeem_qr_code")
var redeemQrCode: String?,

@field:SerializedName("redeem_qr_code_url")
var redeemQrCodeUrl: String?,

@field:SerializedName("saturday")
var saturday: Int,

@field:SerializedName("start_promotion_date")
var startPromotionDate: Long?,

@field:SerializedName("start_promotion_time")
var startPromotionTime: String?,

@field:SerializedName("status")
var status: String?,

@field:SerializedName("sunday")
var sunday: Int,

@field:SerializedName("term")
var term: String?,

@field:SerializedName("thursday")
var thursday: Int,

@field:SerializedName("time_created")
var timeCreated: Long?,

@field:SerializedName("time_modified")
var timeModified: Long?,

@field:SerializedName("tuesday")
var tuesday: Int,

@field:SerializedName("wednesday")
var wednesday: Int,

): Parcelable {
    // Named CREATOR so the Android framework finds it as the class's static Parcelable creator.
    companion object CREATOR : Parcelable.Creator<MyDeals> {
        override fun createFromParcel(parcel: Parcel): MyDeals {
            // Kotlin evaluates named arguments in the order they are written, so this list sets
            // the read sequence, not the constructor's parameter order. It must stay in step with
            // writeToParcel field by field, or every later read is shifted.
            return MyDeals(
                endPromotionDate = if (parcel.readInt()==0)null else parcel.readLong(),
                endPromotionTime = parcel.readString(),
                friday = parcel.readInt(),
                memberFkid = if (parcel.readInt()==0)null else parcel.readInt(),
                min_order = if (parcel.readInt()==0)null else parcel.readInt(),
                monday = parcel.readInt(),
                name = parcel.readString(),
                listOutlet = if (parcel.readInt()==0)null else {
                    // Outlet list layout is a presence flag, then the size, then for each element
                    // its own 0/1 flag followed by the outlet's data, because the list may hold
                    // null entries.
                    mutableListOf<Outlet?>().apply {
                        val size = parcel.readInt()
                        repeat(size){
                            this.add(if (parcel.readInt()==0)null else Outlet.CREATOR.createFromParcel(parcel))
                        }
                    }

                },
                listProduct = if (parcel.readInt()==0)null else {
                    // Product items have no per-item flag, matching the writer, which writes each
                    // product directly. The element type is non-null, so a null product cannot
                    // occur.
                    mutableListOf<DealsProduct>().apply {
                        val size = parcel.readInt()
                        repeat(size){
                            this.add(
                                DealsProduct.createFromParcel(parcel)
                            )
                        }
                    }

                },
                photo = parcel.readString(),
                price = if (parcel.readInt()==0)null else parcel.readInt(),
                priceType = parcel.readString(),
                promoNominal = if (parcel.readInt()==0)null else parcel.readInt(),
                promoType = parcel.readString(),
                promoDiscountType = parcel.readString(),
                promotionBuyId = if (parcel.readInt()==0)null else parcel.readInt(),
                promotionFkid = if (parcel.readInt()==0)null else parcel.readInt(),
                promotionTypeFkid = if (parcel.readInt()==0)null else parcel.readInt(),
                redeemQrCode = parcel.readString(),
                redeemQrCodeUrl = parcel.readString(),
                saturday = parcel.readInt(),
                startPromotionDate = if (parcel.readInt()==0)null else parcel.readLong(),
                startPromotionTime = parcel.readString(),
                status = parcel.readString(),
                sunday = parcel.readInt(),
                term = parcel.readString(),
                thursday = parcel.readInt(),
                timeCreated = if (parcel.readInt()==0)null else parcel.readLong(),
                timeModified = if (parcel.readInt()==0)null else parcel.readLong(),
                tuesday = parcel.readInt(),
                wednesday = parcel.readInt()
            )

        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<MyDeals?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in the same order createFromParcel reads them. A field added here without the
    // matching read, or the reverse, corrupts every field after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if  (endPromotionDate ==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(endPromotionDate!!)
        }
        parcel.writeString(endPromotionTime)
        parcel.writeInt(friday)
        if  (memberFkid ==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(memberFkid!!)
        }
        if  (min_order ==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(min_order!!)
        }
        parcel.writeInt(monday)
        parcel.writeString(name)
        // An empty list still gets flag 1 and size 0, so it comes back as an empty list rather
        // than null.
        if ( listOutlet==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(listOutlet!!.size)
            listOutlet!!.forEach {
                if (it ==null) parcel.writeInt(0) else{
                    parcel.writeInt(1)
                    // Each outlet writes its own fields inline, and Outlet.CREATOR reads them back
                    // at the same position.
                    it.writeToParcel(parcel,flags)
                }
            }
        }
        if ( listProduct==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(listProduct!!.size)
            listProduct!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(photo)
        if (price ==null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(price!!)
        }
        parcel.writeString(priceType)
        if (promoNominal ==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(promoNominal!!)
        }
        parcel.writeString(promoType)
        parcel.writeString(promoDiscountType)
        if (promotionBuyId ==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(promotionBuyId!!)
        }
        if (promotionFkid == null) parcel.writeInt(0)else {
            parcel.writeInt(1)
            parcel.writeInt(promotionFkid!!)
        }
        if (promotionTypeFkid==null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(promotionTypeFkid!!)
        }

        parcel.writeString(redeemQrCode)
        parcel.writeString(redeemQrCodeUrl)

        // Weekday ints are non-null, so they are written with no presence flag, unlike the
        // nullable numbers around them.
        parcel.writeInt(saturday)
        if (startPromotionDate == null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(startPromotionDate!!)
        }
        parcel.writeString(startPromotionTime)
        parcel.writeString(status)
        parcel.writeInt(sunday)
        parcel.writeString(term)
        parcel.writeInt(thursday)
        if (timeCreated==null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(timeCreated!!)
        }
        if (timeModified ==null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(timeModified!!)
        }

        parcel.writeInt(tuesday)
        parcel.writeInt(wednesday)

    }
}
