/*
 * Gson-mapped payment option holding a title, a type, an optional require_detail flag and a list
 * of PaymentData. It is made Parcelable by hand so the list and the nullable flag survive being
 * passed between Android components.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

data class Payment (

    val data : ArrayList<PaymentData>,

    val title : String,

    val type : String,

    @SerializedName("require_detail") val requireDetail: Boolean? = null

): Parcelable{

    class Creator : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(
                mutableListOf<PaymentData>().apply {
                    // The until range evaluates parcel.readInt() once, taking the count that
                    // writeToParcel wrote first, before any PaymentData entry is read.
                    for(i in 0 until parcel.readInt()){
                        add(parcelableCreator<PaymentData>().createFromParcel(parcel))
                    }
                } as ArrayList<PaymentData>,
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        // requireDetail takes up to two ints: null is written as 0, true as 1 then 1, and false as
        // 1 then 0. Creator reads the second int only when the first is non-zero.
        if(requireDetail == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(requireDetail) 1 else 0)
        }

    }


    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = Creator()
    }
}
