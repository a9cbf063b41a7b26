/*
 * Gson model of a secret code with its id, expiry time, expiry value and duration, and a
 * timestamp. Only isThereRunningCountDown has no SerializedName, and it defaults to false.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class SecretCode(
    @SerializedName("expired")
    var expired: Long?,
    @SerializedName("expired_value")
    var expiredValue: Int?,
    @SerializedName("expired_value_duration")
    var expiredValueDuration: String?,
    @SerializedName("secret_id")
    var secretId: String?,
    @SerializedName("secret_code")
    var secretCode: String?,
    @SerializedName("time_millis")
    var timeMillis: Long?,
    var isThereRunningCountDown: Boolean? = false
)
