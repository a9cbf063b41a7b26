/*
 * Binds each product variant row. It shows or hides the quantity controls according to isEnable
 * and fills in the quantity from the current order. Plus and minus taps send the variant, its
 * holder and a step of +1 or -1 to the activity's updateCartWithVariant.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import android.view.View
import android.widget.TextView

import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder

import timber.log.Timber

class DetailOutletActivityVariantAdapter(
    private val activity: DetailOutletActivity,
    private val isEnable : Boolean,
    layoutId: Int,
    passingDataList: ArrayList<Variant>
) : GlobalAdapter<Variant>(
    layoutId,
    passingDataList,
) {
    override fun onBindViewHolder(
        holder: GlobalViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The variant comes from activity.listVariant at bindingAdapterPosition, not from the list
        // passed to the base adapter.
        val data = activity.listVariant[holder.bindingAdapterPosition]
        holder.itemView.findViewById<View>(R.id.btn_qty_variant).setVisible(isEnable)
        // Adds up qty across every order line whose productDetailId matches this variant. For
        // example, lines with qty 2 and 1 show 3. safe() handles a missing list or a null qty.
        val qty =  activity.viewModel.order.listProduct
            ?.filter { it.productDetailId == data.productDetailId }?.sumBy { it.qty.safe() }.safe()

        Timber.i(">> qty new $qty")

        holder.itemView.findViewById<TextView>(R.id.txt_qty_variant).setText("${qty}")
        // updateCartWithVariant changes the order line and writes the variant's new qty to the cart.
        holder.itemView.findViewById<TextView>(R.id.txt_plus_variant).setOnClickListener{
            activity.updateCartWithVariant(data, holder, 1)
        }
        holder.itemView.findViewById<TextView>(R.id.txt_minus_variant).setOnClickListener{
            activity.updateCartWithVariant(data, holder, -1)
        }
    }
}
