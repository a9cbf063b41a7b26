/*
 * Gson envelope for a server reply with one payload of type T; every field defaults to null, so
 * missing JSON keys stay null.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class ServerResponse<T>(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val `data`: T? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("millis")
    val millis: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
