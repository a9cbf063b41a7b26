/*
 * Gson-mapped token response with expiry, type and token string, each null when missing from the
 * JSON.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class AuthToken(
    @SerializedName("expired")
    val expired: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("token")
    val token: String? = null
)
