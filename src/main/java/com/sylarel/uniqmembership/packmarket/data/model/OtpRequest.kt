/*
 * Gson-mapped holder for an OTP token and its expiry, both optional.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class OtpRequest(
    @SerializedName("expired_at") var expiredAt:Long? = null,
    @SerializedName("token") var token:String? = ""
)
