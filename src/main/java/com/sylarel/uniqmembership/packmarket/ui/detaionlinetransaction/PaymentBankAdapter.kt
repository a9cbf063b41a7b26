/*
 * Lists payment banks, leaving binding to the generic adapter and only adding a click listener:
 * tapping a row's title copies that bank's account number to the clipboard and confirms with a
 * toast.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import android.widget.TextView

import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.PaymentBank
import com.sylarel.uniqmembership.packmarket.util.copyToClipBoard
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder

import java.util.ArrayList

class PaymentBankAdapter(
    private val activity: DetailOnlineTransactionActivity,
    layout: Int,
    list: ArrayList<PaymentBank>
) : GlobalAdapter<PaymentBank>(layout, list) {
    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val txtName = holder.itemView.findViewById<TextView>(R.id.txt_title)
        txtName.setOnClickListener {
            // The tap reads the activity's paymentMediaList at the position captured at bind time,
            // not this adapter's list, so both lists need the same banks in the same order for the
            // right number to be copied.
            copyToClipBoard(activity.paymentMediaList[position].noRekening, activity)
            showToast(activity, "no rekening ${activity.paymentMediaList[position].name} berhasil disalin")
        }
    }
}
