/*
 * Gson model pairing two strings, read from the JSON keys delivery and pickup.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class OrderType(
        @SerializedName("delivery")
    val delivery: String,
        @SerializedName("pickup")
    val pickup: String
)
