/*
 * Gson-mapped pair of an expiry number and a key string, both declared non-nullable.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class LostPhone(
    @SerializedName("expired_at")
    var expiredAt: Long,

    @SerializedName("key")
    var key: String
    )
