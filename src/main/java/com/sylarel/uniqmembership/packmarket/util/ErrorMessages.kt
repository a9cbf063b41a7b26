/*
 * Turns numeric failure codes from a deal purchase into readable messages. A localized string from
 * the given context is used when there is one, and built-in English text is used when there is
 * none. Any code not listed returns the caller's original message.
 */
package com.sylarel.uniqmembership.packmarket.util

import android.content.Context
import com.sylarel.uniqmembership.packmarket.R

fun errorMessage(code: Int?, orig: String? = "UNKNOWN ERROR", context: Context? = null): String {
    val ctx = context
    return when (code) {
        // Only codes 70 to 73 and 75 are mapped. So errorMessage(74, "x") falls to the else branch
        // and returns "x", and a null code does the same.
        70 -> {
            ctx?.resources?.getString(R.string.failed_buy_deals_deal) ?: "Deals Not Found"
        }
        71 -> {
            ctx?.resources?.getString(R.string.failed_buy_deals_point) ?: "Point Member Not Enough"
        }
        72 -> {
            ctx?.resources?.getString(R.string.failed_buy_deals_maximum) ?: "Exceed Maximum Redeem Limit"
        }
        73 -> {
            ctx?.resources?.getString(R.string.failed_buy_deals_valid) ?: "Transaction_id Not Valid (Might Be Not Registered in System Or Already Used)"
        }
        75 -> {
            ctx?.resources?.getString(R.string.failed_buy_deals_member) ?: "Deals exceed limit per member"
        }
        else -> orig ?: "UNKNOWN ERROR"
    }
}
