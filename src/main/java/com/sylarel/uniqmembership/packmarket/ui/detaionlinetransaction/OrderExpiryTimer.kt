/*
 * Counts down to an order's expiry, redrawing an hours:minutes:seconds label once a second, and at
 * zero shows a toast and asks the activity's view model to reload the order by its id.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import android.os.CountDownTimer
import android.widget.Toast

import timber.log.Timber

class OrderExpiryTimer(
    millisInFuture: Long,
    private val activity: DetailOnlineTransactionActivity
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished / 1000 % 60)
        val minutes = (millisUntilFinished / (1000 * 60) % 60)
        // Hours are not wrapped at 24, so 90,061,000 ms shows as 25:01:01.
        val hours = (millisUntilFinished / (1000 * 60 * 60))

        Timber.i("tick: $millisUntilFinished")

        activity.binding.txtOrderExpiredCount.text = "${String.format("%02d", hours)}:${String.format("%02d", minutes)}:${String.format("%02d", seconds)}"
    }

    override fun onFinish() {
        Toast.makeText(activity,"order expired", Toast.LENGTH_SHORT).show()
        activity.viewModel.loadOrder(activity.orderId)
    }
}
