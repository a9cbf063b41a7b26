/*
 * Gson envelope for a server reply whose payload is a list of T; data defaults to an empty list,
 * the other fields to null.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class ServerResponseList<T>(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val `data`: List<T> = mutableListOf(),
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("millis")
    val millis: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
