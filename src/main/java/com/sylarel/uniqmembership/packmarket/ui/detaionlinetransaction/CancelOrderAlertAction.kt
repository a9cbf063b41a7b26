/*
 * Handles the confirm button of a cancel-order alert by closing the alert first and then asking
 * the activity's view model to cancel the order.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert

internal class CancelOrderAlertAction(private val activity: DetailOnlineTransactionActivity) :
    (CustomAlert) -> Unit {
    override fun invoke(vi: CustomAlert) {
        vi.dismiss()
        activity.viewModel.cancelOrder()
    }
}
