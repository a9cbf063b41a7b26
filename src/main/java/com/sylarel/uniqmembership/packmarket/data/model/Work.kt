/*
 * Gson-mapped opening hours of one outlet for one day, with open and close times kept as strings.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class Work(
        @SerializedName("day") var day: String,
        @SerializedName("outlet_fkid") val outletFkid: Int,
        @SerializedName("time_close") val timeClose: String,
        @SerializedName("time_open") val timeOpen: String
)
