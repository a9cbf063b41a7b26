/*
 * Turns numeric registration failure codes into readable messages. Localized strings come from the
 * context when one is passed, with English fallbacks otherwise.
 */
package com.sylarel.uniqmembership.packmarket.util

import android.content.Context
import com.sylarel.uniqmembership.packmarket.R

fun errorMessageReg(code: Int?, orig: String? = "UNKNOWN ERROR", context: Context? = null): String {
    val ctx = context
    return when (code) {
        // A null code, like any code outside 30 to 33, returns orig, or "UNKNOWN ERROR" when orig
        // is null.
        30 -> {
            ctx?.resources?.getString(R.string.failed_user_already_registered_current) ?: "User already registered at current business/admin"
        }
        31 -> {
            ctx?.resources?.getString(R.string.failed_user_already_registered_one) ?: "User already registered at one of business/admin"
        }
        32 -> {
            ctx?.resources?.getString(R.string.failed_email_already_registered) ?: "Email already used/registered"
        }
        33 -> {
            ctx?.resources?.getString(R.string.failed_phone_already_registered) ?: "Phone number already used/registered"
        }
        else -> orig ?: "UNKNOWN ERROR"
    }
}
