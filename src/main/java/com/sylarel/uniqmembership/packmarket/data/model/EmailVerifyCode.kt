/*
 * Carries a key and its expiry value from JSON; both may be null.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class EmailVerifyCode(
    @SerializedName("expired_at")
    var expiredAt: Long? = null,
    @SerializedName("key")
    var key: String? = ""
)
