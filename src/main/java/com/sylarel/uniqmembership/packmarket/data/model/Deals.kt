/*
 * Deals holds one promotion or voucher record that Gson fills from JSON through the SerializedName
 * keys, and that can be sent between Android components as a Parcelable. writeToParcel writes
 * every field in constructor-parameter order, and the private Parcel constructor reads them back
 * in that same order. Each nullable Int or Long is preceded by a presence flag: 0 means null, 1
 * means a value follows. Nested outlet and product lists are written as a flag, a count and then
 * each element. Two helpers turn the fields into display values: one decides whether the
 * remaining-voucher notice shows, the other builds the price label.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.toDotSeparate
import com.sylarel.uniqmembership.packmarket.util.toIntSafe

/**
 * All fields are nullable with null defaults except the seven weekday fields, which have no
 * default and must be passed when the class is built directly. Because parceling depends on
 * parameter position, reordering these parameters also means changing both the Parcel constructor
 * and writeToParcel.
 */
data class Deals(
    @SerializedName("active") var active: Int? = null,
    @SerializedName("admin_fkid") var adminFkid: Int? = null,
    @SerializedName("ammount") var ammount: String? = null,
    @SerializedName("created") var created: Long? = null,
    @SerializedName("date_end") var dateEnd: Long? = null,
    @SerializedName("date_start") var dateStart: Long? = null,
    @SerializedName("deals_value") var dealsValue: String? = null,
    @SerializedName("end_promotion_date") var endPromotionDate: Long? = null,
    @SerializedName("end_promotion_time") var endPromotionTime: String? = null,
    @SerializedName("friday") var friday: Int,
    @SerializedName("input_deals") var inputDeals: String? = null,
    @SerializedName("is_percent") var isPercent: Int? = null,
    @SerializedName("maximum_redeem") var maximumRedeem: Int? = null,
    @SerializedName("member_type_id") var memberTypeId: Int? = null,
    @SerializedName("min_order") var minOrder: Int? = null,
    @SerializedName("monday") var monday: Int,
    @SerializedName("name") var name: String? = null,
    @SerializedName("option") var option: String? = null,
    @SerializedName("point") var point: Int? = null,
    @SerializedName("promo_nominal") var promoNominal: Int? = null,
    @SerializedName("promo_type") var promoType: String? = null,
    @SerializedName("promotion_id") var promotionId: Int? = null,
    @SerializedName("promotion_type_id") var promotionTypeId: Int? = null,
    @SerializedName("prove") var prove: String? = null,
    @SerializedName("term") var term: String? = null,
    @SerializedName("time_end") var timeEnd: String? = null,
    @SerializedName("time_start") var timeStart: String? = null,
    @SerializedName("voucher_code") var voucherCode: String? = null,
    @SerializedName("voucher_price_type") var voucherPriceType: String? = null,
    @SerializedName("voucher_price_value") var voucherPriceValue: String? = null,
    @SerializedName("outlet") var listOutlet: List<Outlet>? = null,
    @SerializedName("products") var listProduct: List<DealsProduct>? = null,
    @SerializedName("saturday") var saturday: Int,
    @SerializedName("start_promotion_date") var startPromotionDate: Long? = null,
    @SerializedName("start_promotion_time") var startPromotionTime: String? = null,
    @SerializedName("sunday") var sunday: Int,
    @SerializedName("thursday") var thursday: Int,
    @SerializedName("total_reedem") var totalReedem: Int? = null,
    @SerializedName("tuesday") var tuesday: Int,
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("wednesday") var wednesday: Int
) : Parcelable {
    // Nullable values are read after a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0){
            // The first int read was the presence flag, and the next is the element count written
            // by writeToParcel. Each Outlet is then read in turn from the same parcel, so the
            // count must match exactly or every later field is misread.
            val outlets = arrayListOf<Outlet>()
            outlets.apply {
                val size = parcel.readInt()
                for (i in 0 until size){
                    add(Outlet.CREATOR.createFromParcel(parcel))
                }
            }
            outlets
        } else null,
        if(parcel.readInt() != 0){
            // This block mirrors the outlet block: after the flag comes the count, then each
            // product is rebuilt with DealsProduct.createFromParcel, consuming the parcel in the
            // order writeToParcel wrote it.
            val dealProduct = arrayListOf<DealsProduct>()
            dealProduct.apply {
                val size = parcel.readInt()
                for (i in 0 until size){
                    add(DealsProduct.createFromParcel(parcel))
                }
            }
            dealProduct
        } else null,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    // Both counts pass through safe() before subtracting, and the notice shows when ten or fewer
    // redemptions remain. For example, maximumRedeem 50 and totalReedem 42 give 8, which is true.
    // A total above the maximum gives a negative difference, which is also true.
    fun getShowRemainVoucher(): Boolean = maximumRedeem.safe() - totalReedem.safe() <= 10

    fun getPriceFormat(): String {
        return when (voucherPriceType) {
            "point" -> "${dealsValue.toIntSafe().toDotSeparate()} points"
            "money" -> "${dealsValue.toIntSafe().toCurrency("Rp")}"
            else -> "Free"
        }
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the contract the private constructor depends on. Writing one field
    // in the wrong place, or adding or dropping a flag, shifts every later read and corrupts the
    // rebuilt object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The flag is written first. active is a mutable property, so Kotlin will not
            // smart-cast it after the null check, and safe() is used to get a non-null Int to
            // write.
            if (active == null) writeInt(0) else {
                writeInt(1)
                writeInt(active.safe())
            }
            if (adminFkid == null) writeInt(0) else {
                writeInt(1)
                writeInt(adminFkid.safe())
            }
            writeString(ammount)
            // Copying the property into a local val lets the compiler smart-cast it to a non-null
            // Long for writeLong. This same pattern is used for each nullable Long below.
            val created = created
            if (created == null) writeInt(0) else {
                writeInt(1)
                writeLong(created)
            }
            val dateEnd = dateEnd
            if (dateEnd == null) writeInt(0) else {
                writeInt(1)
                writeLong(dateEnd)
            }
            val dateStart = dateStart
            if (dateStart == null) writeInt(0) else {
                writeInt(1)
                writeLong(dateStart)
            }
            writeString(dealsValue)
            val endPromotionDate = endPromotionDate
            if (endPromotionDate == null) writeInt(0) else {
                writeInt(1)
                writeLong(endPromotionDate)
            }
            writeString(endPromotionTime)
            // Weekday fields are non-null, so they are written with no presence flag, matching the
            // plain readInt in the constructor.
            writeInt(friday)
            writeString(inputDeals)
            if (isPercent == null) writeInt(0) else {
                writeInt(1)
                writeInt(isPercent.safe())
            }
            if (maximumRedeem == null) writeInt(0) else {
                writeInt(1)
                writeInt(maximumRedeem.safe())
            }
            if (memberTypeId == null) writeInt(0) else {
                writeInt(1)
                writeInt(memberTypeId.safe())
            }
            if (minOrder == null) writeInt(0) else {
                writeInt(1)
                writeInt(minOrder.safe())
            }
            writeInt(monday)
            writeString(name)
            writeString(option)
            if (point == null) writeInt(0) else {
                writeInt(1)
                writeInt(point.safe())
            }
            if (promoNominal == null) writeInt(0) else {
                writeInt(1)
                writeInt(promoNominal.safe())
            }
            writeString(promoType)
            if (promotionId == null) writeInt(0) else {
                writeInt(1)
                writeInt(promotionId.safe())
            }
            if (promotionTypeId == null) writeInt(0) else {
                writeInt(1)
                writeInt(promotionTypeId.safe())
            }
            writeString(prove)
            writeString(term)
            writeString(timeEnd)
            writeString(timeStart)
            writeString(voucherCode)
            writeString(voucherPriceType)
            writeString(voucherPriceValue)
            // A null list writes only the 0 flag. A non-null list writes 1, then its size, then
            // each Outlet serializes itself into the same parcel with the same flags. An empty
            // list writes 1 and 0.
            val listOutlet = listOutlet
            if (listOutlet == null) writeInt(0) else {
                writeInt(1)
                writeInt(listOutlet.size)
                listOutlet.map {
                    it.writeToParcel(parcel, flags)
                }
            }
            // This mirrors the outlet list. The size written here is the loop count the
            // constructor uses to call DealsProduct.createFromParcel.
            val listProduct = listProduct
            if (listProduct == null) writeInt(0) else {
                writeInt(1)
                writeInt(listProduct.size)
                listProduct.map {
                    it.writeToParcel(parcel, flags)
                }
            }
            // saturday comes after the two lists because it follows them in the constructor
            // parameter list, not because of weekday order.
            writeInt(saturday)
            val startPromotionDate = startPromotionDate
            if (startPromotionDate == null) writeInt(0) else {
                writeInt(1)
                writeLong(startPromotionDate)
            }
            writeString(startPromotionTime)
            writeInt(sunday)
            writeInt(thursday)
            // totalReedem keeps its presence flag so a null count stays null after the round trip.
            // getShowRemainVoucher then handles it through safe().
            if (totalReedem == null) writeInt(0) else {
                writeInt(1)
                writeInt(totalReedem.safe())
            }
            writeInt(tuesday)
            writeString(photo)
            writeInt(wednesday)
        }
    }

    // Android looks up a static field named CREATOR to rebuild Parcelable objects, and naming the
    // companion CREATOR gives the class that field.
    companion object CREATOR : Parcelable.Creator<Deals> {
        override fun createFromParcel(parcel: Parcel): Deals {
            return Deals(parcel)
        }

        /**
         * newArray only allocates a null-filled array of the requested size. The framework fills
         * it by calling createFromParcel for each element.
         */
        override fun newArray(size: Int): Array<Deals?> {
            return arrayOfNulls(size)
        }
    }
}
