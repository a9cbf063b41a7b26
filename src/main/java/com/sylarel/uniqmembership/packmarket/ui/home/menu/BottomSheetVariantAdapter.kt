/*
 * Shows the variant chips of the bottom sheet and drives which outlets the outlet list shows.
 * Binding the row at fragment.selectedVariant styles it as selected. It also replaces
 * fragment.selectedProductAndOutlet with that variant's outlets and refreshes
 * sheetView.recyclerView, whose BottomSheetOutletAdapter reads that list. A click only sets
 * selectedVariant and rebinds this list, so the outlet refresh happens during that rebind.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.databinding.ItemVariantBinding
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import timber.log.Timber

class BottomSheetVariantAdapter(private val fragment: MenuFragment, layoutId: Int, data: ArrayList<Variant>) : GlobalAdapter<Variant>(layoutId, data) {

    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, holder.bindingAdapterPosition)
        val binding: ItemVariantBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.let {
            // The pair is the text colour and background drawable: white on the clicked drawable
            // for the selected row, black on the non-clicked drawable otherwise.
            with(if (holder.bindingAdapterPosition == fragment.selectedVariant) Pair(Color.WHITE, R.drawable.btn_varian_click)
            else Pair(Color.BLACK, R.drawable.btn_varian_non_click)) {
                val textColor = this.first
                val selectedRes = this.second
                binding.tvVariant.setTextColor(textColor)
                binding.tvVariant.background = ResourcesCompat.getDrawable(fragment.resources, selectedRes, null)
            }
        }

        with(fragment.listVariant[holder.bindingAdapterPosition].name) {
            Timber.i("list variant --> $this")
        }
        // The outlet list is rebuilt each time the selected row binds. listOutletVariant must be
        // non-null for the selected variant.
        if (holder.bindingAdapterPosition == fragment.selectedVariant) {
            fragment.selectedProductAndOutlet.clear()
            fragment.selectedProductAndOutlet.addAll(fragment.listVariant[holder.bindingAdapterPosition].listOutletVariant!!)
            Timber.i("selected variant... ${Gson().toJson(fragment.selectedProductAndOutlet)}")
            fragment.sheetView.recyclerView.adapter?.notifyDataSetChanged()
        }
        // After the click, rebinding the whole list restyles every chip and triggers the refill
        // above.
        holder.itemView.setOnClickListener {
            fragment.selectedVariant = holder.bindingAdapterPosition
            fragment.sheetView.recyclerViewVariant.adapter?.notifyDataSetChanged()
        }
    }
}
