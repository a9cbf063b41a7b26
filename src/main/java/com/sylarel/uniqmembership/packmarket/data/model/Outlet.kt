/*
 * Describes a store outlet that Gson fills from JSON, that Room stores in the outlets table keyed
 * by id, and that Android passes between components as a Parcelable. writeToParcel and the nested
 * Creator form one hand-written protocol: fields go out and come back in the same fixed order.
 * Each nullable number, the EnableOrder and the WorkHour list is preceded by an int flag, 0 for
 * null and 1 for present. A field added to the constructor must go in the same position in both
 * methods, or later reads pick up the wrong values.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

@Entity(tableName = "outlets")
data class Outlet(
    @PrimaryKey @ColumnInfo(name = "id") @SerializedName("outlet_id") var outletId: String = "",
    @SerializedName("address") var address: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("postal_code") var postalCode: String? = null,
    @SerializedName("province") var province: String? = null,
    @SerializedName("price_sell") var priceSell: Int? = 0,
    @SerializedName("receipt_logo") var receiptLogo: String? = null,
    @SerializedName("distance") var distance: String? = "",
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("stock_status") var stockStatus: String? = "available",
    @SerializedName("enable_order") var enableOrder: EnableOrder? = null,
    @SerializedName("working_hour") var workingHour: ArrayList<WorkHour> ?,
    @SerializedName("product_detail_id") var productDetailId:Int = 0
    ): Parcelable {

    /**
     * Room leaves this out of the table and writeToParcel never writes it, so an Outlet rebuilt by
     * Creator always has it false. Because it is declared in the class body, it is also left out
     * of equals, hashCode and copy.
     */
    @Ignore @IgnoredOnParcel var notifyOnProgress = false

    class Creator : Parcelable.Creator<Outlet> {
        override fun createFromParcel(parcel: Parcel): Outlet {
            // Arguments are read by position in the exact order writeToParcel wrote them, and for
            // flagged values the flag is read first. If latitude was written as 1 then 1.5,
            // readInt returns 1 and readDouble returns 1.5; a lone 0 gives null.
            return Outlet(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<EnableOrder>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<WorkHour>().apply { for (i in 0 until parcel.readInt()) add(parcelableCreator<WorkHour>().createFromParcel(parcel)) } as ArrayList<WorkHour>,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Outlet?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outletId)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(postalCode)
        parcel.writeString(province)
        if(priceSell == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(priceSell!!)
        }
        parcel.writeString(receiptLogo)
        parcel.writeString(distance)
        if(latitude == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if(longitude == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        parcel.writeString(stockStatus)
        if(enableOrder == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            enableOrder!!.writeToParcel(parcel,flags)
        }

        // The size is written after the presence flag so Creator knows how many WorkHour entries
        // to read back; three entries produce 1, 3, then three WorkHour payloads.
        if(workingHour == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(workingHour!!.size)
            workingHour!!.forEach{
                it.writeToParcel(parcel,flags)
            }
        }

        parcel.writeInt(productDetailId)

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Outlet> = Creator()
    }

}
