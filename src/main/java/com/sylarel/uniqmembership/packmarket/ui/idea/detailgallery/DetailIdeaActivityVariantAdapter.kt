/*
 * Draws the variant chips and keeps the activity's selected variant and outlet list in step. The
 * chip at activity.selectedVariant is drawn with white text on the clicked background, the others
 * with black text on the plain one. Binding the selected chip also refills
 * selectedProductAndOutlet from that variant and refreshes the outlet list, and a click stores the
 * new position and redraws every chip so both the old and new selection update.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.databinding.ItemVariantBinding
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder

class DetailIdeaActivityVariantAdapter(private val activity: DetailIdeaActivity,
                                       layoutResId: Int, list: ArrayList<Variant>)
    : GlobalAdapter<Variant>(layoutResId, list) {
    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, holder.bindingAdapterPosition)
        val binding = DataBindingUtil.bind<ItemVariantBinding>(holder.itemView)!!
        val (textColor,bgColor) = if (holder.bindingAdapterPosition == activity.selectedVariant) Pair(0xFFFFFFFF.toInt(),R.drawable.btn_varian_click) else Pair(0xFF000000.toInt(), R.drawable.btn_varian_non_click)
        binding.tvVariant.setTextColor(textColor)
        binding.tvVariant.background = ResourcesCompat.getDrawable(activity.resources,bgColor,null)
        // The selected variant fills the outlet list shown below it
        if (holder.bindingAdapterPosition == activity.selectedVariant) {
            // The variant at this position and its outlet list must be non-null, or the assertion
            // below throws.
            activity.selectedProductAndOutlet.clear()
            activity.selectedProductAndOutlet.addAll(activity.listVariant[holder.bindingAdapterPosition]?.listOutletVariant!!)
            activity.sheetViewDetailBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
        holder.itemView.setOnClickListener {
            // The whole list is refreshed rather than just the two changed chips.
            activity.selectedVariant = holder.bindingAdapterPosition
            activity.sheetViewDetailBinding.recyclerViewVariant.adapter?.notifyDataSetChanged()
        }
    }
}
