package com.sylarel.uniqmembership.packmarket.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One row of the transaction history. type is "sales", "order_online" or "buy_deals"; id is the
 * sales, order or deal-purchase id of that type.
 */
@Parcelize
data class History(
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("outlet_name") var outletName: String? = null,
    @SerializedName("grand_total") var grandTotal: Int? = null,
    @SerializedName("time_created") var timeCreated: Long? = null
) : Parcelable
