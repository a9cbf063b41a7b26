package com.sylarel.uniqmembership.packmarket.data.model

import com.sylarel.uniqmembership.packmarket.util.safe

fun MyDeals.getPromoValue(subtotal: Int = 0): Int {
    // For percent, a nominal of 10 on a subtotal of 25000 gives 2500, with the fraction truncated.
    // With the default subtotal of 0 this is 0.
    return if (promoDiscountType == "percent")
        (((promoNominal.safe()/100.0) * subtotal).toInt())
    else
        promoNominal.safe()
}
