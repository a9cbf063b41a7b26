/*
 * Message text with an integer type code that defaults to 0.
 */
package com.sylarel.uniqmembership.packmarket.data.model

data class ToastMsg (
    val message: String,
    val type: Int? = 0
)
