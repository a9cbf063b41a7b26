/*
 * Draws the variant picker of the product bottom sheet and keeps the outlet list in step with the
 * chosen variant. Each row compares its position with the host's selectedVariant to pick
 * white-on-selected or black-on-plain styling. Binding the selected row copies that variant's
 * outlets into the host's selectedProductAndOutlet and refreshes the outlet list, so the outlets
 * change as a side effect of binding. A tap stores the row's position as selectedVariant and
 * rebinds every row, which moves the highlight and repeats that copy for the new choice.
 */
package com.sylarel.uniqmembership.packmarket.ui.wishlist

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.databinding.ItemVariantBinding
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder

class VariantAdapter(
    private val fragment: WishlistSheetHost,
    layoutId: Int,
    list: ArrayList<Variant>
) : GlobalAdapter<Variant>(layoutId, list) {

    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, holder.bindingAdapterPosition)

        // The row is bound already (GlobalAdapter): its binding is taken, not made again.
        val binding = DataBindingUtil.bind<ItemVariantBinding>(holder.itemView)!!
        val (txtColor, bgBtn) =
            if (holder.bindingAdapterPosition == fragment.selectedVariant) {
                Color.WHITE to R.drawable.btn_varian_click
            } else {
                Color.BLACK to R.drawable.btn_varian_non_click
            }
        binding.tvVariant.setTextColor(txtColor)
        binding.tvVariant.background = ResourcesCompat.getDrawable(holder.itemView.resources, bgBtn, null)

        if (holder.bindingAdapterPosition == fragment.selectedVariant) {
            fragment.selectedProductAndOutlet.clear()
            // The !! throws if the selected variant has no outlet list.
            fragment.selectedProductAndOutlet.addAll(fragment.listVariant[holder.bindingAdapterPosition].listOutletVariant!!)
            fragment.sheetView.recyclerView.adapter?.notifyDataSetChanged()
        }

        holder.itemView.setOnClickListener {
            fragment.selectedVariant = holder.bindingAdapterPosition
            fragment.sheetView.recyclerViewVariant.adapter?.notifyDataSetChanged()
        }
    }
}
