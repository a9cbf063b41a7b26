/*
 * Shows the payment methods carried by an incoming order as one flat list and returns the user's
 * choice to the caller. onCreate flattens each Payment into a "#title" header row followed by its
 * PaymentData rows. The adapter draws headers with their own layout and puts a check mark on the
 * selected row. paymentSelected is shared by the adapter and selectPayment. It starts at -1, and
 * the pay button is disabled until a non-header row is tapped.
 */
package com.sylarel.uniqmembership.packmarket.ui.paymentlist

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.OrderSales
import com.sylarel.uniqmembership.packmarket.data.model.Payment
import com.sylarel.uniqmembership.packmarket.data.model.PaymentData
import com.sylarel.uniqmembership.packmarket.databinding.ActivityPaymentListBinding
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import timber.log.Timber

class PaymentListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPaymentListBinding
    private val paymentList = arrayListOf<Payment>()
    /**
     * Flattened rows for the list. Header rows use id "#title" and the group's title as name,
     * which selectPayment uses to find the group.
     */
    val paymentData = arrayListOf<PaymentData>()
    /**
     * Index into paymentData, or -1 when nothing is chosen.
     */
    var paymentSelected = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@PaymentListActivity, R.layout.activity_payment_list)

        setSupportActionBar(binding.toolbar)
        title = "Pilih Metode Pembayaran"

        val order = intent.getParcelableExtra<OrderSales>("order")
        // A missing order or payment list leaves both lists empty.
        order?.payment?.let { paymentList.addAll(it) }

        for (p in paymentList) {
            paymentData.add(PaymentData("#title", p.title))
            for (d in p.data) {
                paymentData.add(d)
            }
        }

        binding.recviewPayment.adapter = getPaymentListAdapter()
        enablePayButton(false)

        binding.btnPay.setOnClickListener {
            selectPayment()
        }
    }

    private fun selectPayment() {
        var paymentTitle = ""
        // Walks back from the selected row to the nearest header above it, which is its group.
        // Example: for rows [#title A, a1, a2, #title B, b1], picking 4 stops at 3 and gives "B".
        for (i in paymentSelected downTo 0) {
            if (paymentData[i].id == "#title") {
                paymentTitle = paymentData[i].name
                break
            }
        }
        // Groups are matched by title, so if two groups share a title, the first one wins.
        val payment = paymentList.firstOrNull { it.title == paymentTitle }?.copy()
        // The chosen entry is looked up before the group's data is cleared, so the result holds
        // the group without entries and the entry as a separate extra.
        val selectedData = payment?.data?.firstOrNull { it.id == paymentData[paymentSelected].id }
        payment?.data?.clear()
        Timber.i("payment: $paymentTitle | $payment | $selectedData")
        Timber.i("data: ${paymentData[paymentSelected].toString()}")

        val resultIntent = Intent()
        resultIntent.putExtra("payment", payment)
        resultIntent.putExtra("payment_data", selectedData)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun getPaymentListAdapter(): RecyclerView.Adapter<GlobalViewHolder> = object : GlobalAdapter<PaymentData>(R.layout.item_payment_list, paymentData) {
        // Header rows get view type 1; the other rows keep GlobalAdapter's type.
        override fun getItemViewType(position: Int): Int {
            return if (paymentData[position].id == "#title") {
                1
            } else {
                super.getItemViewType(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalViewHolder {
            return if (viewType == 1) {
                GlobalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_title, parent, false))
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
        }

        override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.itemView.setOnClickListener {
                // The position is read at click time, so it reflects the row's current place; taps
                // on headers are ignored.
                if (paymentData[holder.bindingAdapterPosition].id != "#title") {
                    val prev = paymentSelected
                    paymentSelected = holder.bindingAdapterPosition
                    // Both the old and new rows are redrawn so that only one check mark shows.
                    notifyItemChanged(prev)
                    notifyItemChanged(holder.bindingAdapterPosition)
                    enablePayButton()
                }
            }
            // Header rows are skipped here because img_check is looked up only for payment rows.
            if (paymentData[holder.bindingAdapterPosition].id != "#title") {
                val imgCheck = holder.itemView.findViewById<ImageView>(R.id.img_check)
                imgCheck.setVisible(holder.bindingAdapterPosition == paymentSelected)
            }
        }
    }

    private fun enablePayButton(isEnable: Boolean = true) {
        // Restyles only when the state actually changes; enabling clears the tint to restore the
        // default background.
        if (isEnable && !binding.btnPay.isEnabled) {
            binding.btnPay.isEnabled = true
            binding.btnPay.setTextColor(Color.WHITE)
            binding.btnPay.backgroundTintList = null
        } else if (!isEnable && binding.btnPay.isEnabled) {
            val bg = binding.btnPay.backgroundTintList
            binding.btnPay.backgroundTintList =
                ContextCompat.getColorStateList(this@PaymentListActivity, R.color.grey_disable_background)
            binding.btnPay.setTextColor(ContextCompat.getColor(this@PaymentListActivity, R.color.grey_disable_text))
            binding.btnPay.isEnabled = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, including the up arrow, closes the screen without setting a result.
        finish()
        return super.onOptionsItemSelected(item)
    }
}
