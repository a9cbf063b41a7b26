/*
 * Holds one promotion record that Gson fills from JSON through the @SerializedName keys, and lets
 * it be passed between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and the private Parcel constructor reads them back in that same order.
 * Nullable numbers carry an int presence flag, strings are written directly, and the product list
 * is written as a flag, a count, then each product's own parcel body. The write sequence and the
 * read sequence must stay in lockstep: adding, removing or reordering a field on one side only
 * shifts every later read onto the wrong bytes.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromotionCrm (
    @SerializedName("active")
    val active                  : Int? = 0,
    @SerializedName("admin_fkid")
    val adminFkid               : Int? = 0,
    @SerializedName("ammount")
    val ammount                 : Int? = 0,
    @SerializedName("created")
    val created                 : Long,
    @SerializedName("deals_can_buy")
    val dealsCanBuy             : String? = null,
    @SerializedName("deals_value")
    val dealsValue              : String? = null,
    @SerializedName("discount_type")
    val discountType            : String? = null,
    @SerializedName("end_promotion_date")
    val endPromotionDate        : Long? = null,
    @SerializedName("end_promotion_time")
    val endPromotionTime        : String? = null,
    @SerializedName("friday")
    val friday                  : Int? = 0,
    @SerializedName("input_deals")
    val inputDeals              : String? = null,
    @SerializedName("is_percent")
    val isPercent               : Int? = 0,
    @SerializedName("maximum_discount_nominal")
    val maximumDiscountNominal  : Int? = 0,
    @SerializedName("maximum_redeem")
    val maximumRedeem           : Int? = 0,
    @SerializedName("member_maximum_redeem")
    val memberMaximumRedeem     : Int? = 0,
    @SerializedName("member_type_id")
    val memberTypeId            : Int? = 0,
    @SerializedName("member_type_names")
    val memberTypeNames         : String? = null,
    @SerializedName("min_order")
    val minOrder                : Int? = 0,
    @SerializedName("modified")
    val modified                : Long? = null,
    @SerializedName("monday")
    val monday                  : Int? = 0,
    @SerializedName("name")
    val name                    : String? = null,
    @SerializedName("option")
    val option                  : String? = null,
    @SerializedName("photo")
    val photo                   : String? = null,
    @SerializedName("point")
    val point                   : Int? = 0,
    @SerializedName("promo_discount_maximum")
    val promoDiscountMaximum    : String? = null,
    @SerializedName("promo_discount_type")
    val promoDiscountType       : String? = null,
    @SerializedName("promo_nominal")
    val promoNominal            : Int? = 0,
    @SerializedName("promo_type")
    val promoType               : String? = null,
    @SerializedName("promotion_id")
    val promotionId             : Int? = 0,
    @SerializedName("promotion_product")
    val promotionProduct        : ArrayList<PromotionProduct>? = null,
    @SerializedName("promotion_type")
    val promotionType           : String? = null,
    @SerializedName("promotion_type_id")
    val promotionTypeId         : Int? = 0,
    @SerializedName("prove")
    val prove                   : String? = null,
    @SerializedName("saturday")
    val saturday                : Int? = 0,
    @SerializedName("start_promotion_date")
    val startPromotionDate      : Long? = null,
    @SerializedName("start_promotion_time")
    val startPromotionTime      : String? = null,
    @SerializedName("status")
    val status                  : Int? = 0,
    @SerializedName("sunday")
    val sunday                  : Int? = 0,
    @SerializedName("term")
    val term                    : String? = null,
    @SerializedName("thursday")
    val thursday                : Int? = 0,
    @SerializedName("tuesday")
    val tuesday                 : Int? = 0,
    @SerializedName("voucher_code")
    val voucherCode             : String? = null,
    @SerializedName("voucher_price_type")
    val voucherPriceType        : String? = null,
    @SerializedName("voucher_price_value")
    val voucherPriceValue       : String? = null,
    @SerializedName("wednesday")
    val wednesday               : Int? = 0,
    var totalPromoCalculated    : Int = 0

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionCrm> = object : Parcelable.Creator<PromotionCrm> {
            // Decoding is delegated to the private constructor, which starts reading at the same
            // position where writeToParcel started writing.
            override fun createFromParcel(source: Parcel): PromotionCrm {
                return PromotionCrm(source)
            }

            // The array comes back filled with nulls of the requested size. The Parcel code fills
            // in the slots afterwards when it reads typed arrays of this class.
            override fun newArray(size: Int): Array<PromotionCrm?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else kotlin.run {
                // The element count is read only after the presence flag was 1, which mirrors the
                // flag-then-size order written in writeToParcel.
                val count = source.readInt()
                // The count doubles as the initial capacity. An empty list comes back as an empty
                // ArrayList, not null, because its flag was still 1, followed by a count of 0.
                ArrayList<PromotionProduct>(count).apply {
                    // Each element is decoded by PromotionProduct's own CREATOR and consumes
                    // exactly the bytes its writeToParcel produced. For example, two products are
                    // stored as 1, 2, body one, body two, and the read then continues with
                    // promotionType.
                    repeat(count) { add(PromotionProduct.CREATOR.createFromParcel(source)) }
                }
            },
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt()
            ) {
    }

    // Fields are emitted in the exact order of the constructor parameters, because the reading
    // constructor consumes them positionally with no keys. The flags argument is passed through
    // unchanged to each nested product.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int costs one or two ints. For example, active = 5 writes 1 then 5, while
        // null writes only 0, and the reader then skips its second readInt.
        if (active == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(active!!)}
        if (adminFkid == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(adminFkid!!)}
        if (ammount == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(ammount!!)}
        // created is written as a bare long with no flag because it can never be null. The
        // reader's matching readLong sits at the fourth position.
        dest.writeLong(created)
        // Strings need no presence flag, because Parcel.writeString accepts null and readString
        // returns null for it.
        dest.writeString(dealsCanBuy)
        dest.writeString(dealsValue)
        dest.writeString(discountType)
        // Long fields get a flag and then writeLong. The reader must use readLong at the same
        // spot, since reading an int there would split the long and misalign every field after it.
        if (endPromotionDate == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeLong(endPromotionDate!!)}
        dest.writeString(endPromotionTime)
        if (friday == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(friday!!)}
        dest.writeString(inputDeals)
        if (isPercent == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(isPercent!!)}
        if (maximumDiscountNominal == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(maximumDiscountNominal!!)}
        if (maximumRedeem == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(maximumRedeem!!)}
        if (memberMaximumRedeem == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(memberMaximumRedeem!!)}
        if (memberTypeId == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(memberTypeId!!)}
        dest.writeString(memberTypeNames)
        if (minOrder == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(minOrder!!)}
        // modified follows the same flag-then-long layout as endPromotionDate. It sits between
        // minOrder and monday, and the constructor reads it at that same place.
        if (modified == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeLong(modified!!)}
        if (monday == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(monday!!)}
        dest.writeString(name)
        dest.writeString(option)
        dest.writeString(photo)
        if (point == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(point!!)}
        dest.writeString(promoDiscountMaximum)
        dest.writeString(promoDiscountType)
        if (promoNominal == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(promoNominal!!)}
        dest.writeString(promoType)
        if (promotionId == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(promotionId!!)}
        // The list layout is flag 0 for null, or flag 1 followed by the size and then each element
        // in iteration order. This is the only field whose encoded length depends on its content.
        if (promotionProduct == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(promotionProduct!!.size)
            // Each product writes itself straight into dest. The reader therefore relies on
            // PromotionProduct keeping its own write and read order symmetric.
            promotionProduct!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(promotionType)
        if (promotionTypeId == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(promotionTypeId!!)}
        dest.writeString(prove)
        if (saturday == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(saturday!!)}
        // startPromotionDate is a nullable Long, so it uses the same flag-then-long layout as
        // endPromotionDate.
        if (startPromotionDate == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeLong(startPromotionDate!!)}
        dest.writeString(startPromotionTime)
        if (status == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(status!!)}
        if (sunday == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(sunday!!)}
        dest.writeString(term)
        if (thursday == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(thursday!!)}
        if (tuesday == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(tuesday!!)}
        dest.writeString(voucherCode)
        dest.writeString(voucherPriceType)
        dest.writeString(voucherPriceValue)
        if (wednesday == null) dest.writeInt(0)
        else {dest.writeInt(1); dest.writeInt(wednesday!!)}
        // totalPromoCalculated is a non-null Int written last without a flag. It is matched by the
        // bare readInt that ends the constructor's argument list.
        dest.writeInt(totalPromoCalculated)
    }

    // Zero declares that the parcel holds no file descriptors, which is true here because only
    // numbers, strings and nested products are written.
    override fun describeContents(): Int {
        return 0
    }
}
