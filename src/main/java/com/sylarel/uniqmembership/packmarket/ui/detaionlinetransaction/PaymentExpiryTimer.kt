/*
 * Counts down a payment window, showing minutes:seconds once a second, and when it ends shows a
 * toast and re-posts the current payment data.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import android.os.CountDownTimer
import android.widget.Toast

import timber.log.Timber

class PaymentExpiryTimer(millisInFuture: Long, private val activity: DetailOnlineTransactionActivity) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished / 1000 % 60)
        // Minutes are not wrapped at 60, so 3,725,000 ms shows as 62:05.
        val minutes = (millisUntilFinished / (1000 * 60) )


        Timber.i("tick: $millisUntilFinished")

        activity.binding.txtExpiredTimer.text = "${String.format("%02d", minutes)}:${String.format("%02d", seconds)}"
    }

    override fun onFinish() {
        Toast.makeText(activity,"payment expired", Toast.LENGTH_SHORT).show()
        // Re-post the current payment data so its observers refresh the screen
        activity.viewModel.paymentDataLive.postValue(activity.viewModel.paymentDataLive.value)
    }
}
