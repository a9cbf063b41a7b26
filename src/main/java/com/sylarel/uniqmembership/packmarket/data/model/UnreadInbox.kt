/*
 * Gson response model carrying an optional message and a nullable integer data value.
 */
package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

data class UnreadInbox (
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: Int? = null
)
