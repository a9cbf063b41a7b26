/*
 * Binds each product row of the idea detail, taking its data from the activity's productList by
 * position rather than from the adapter's own list. Row clicks reach the activity through the base
 * adapter's item click listener. A row shows the detail name when present, otherwise the raw
 * value, plus a price prefixed with Rp that only logged-in users see.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import androidx.databinding.DataBindingUtil

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.TagsIdea
import com.sylarel.uniqmembership.packmarket.databinding.ItemIdeaDetailBinding
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.visible

class DetailIdeaActivityTagAdapter(private val activity: DetailIdeaActivity,
                                   layoutResId: Int, list: ArrayList<TagsIdea>)
    : GlobalAdapter<TagsIdea>(layoutResId, list, onRecyclerViewItemClickListener = activity) {
    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = DataBindingUtil.bind<ItemIdeaDetailBinding>(holder.itemView)

        // productList must have an entry at every bound position, or this lookup throws.
        val idea = activity.productList[position]
        if (binding != null) {

            if (idea.valueDetail!=null){
                binding.produkDetailTitle.text  = idea.valueDetail?.name
            } else {
                binding.produkDetailTitle.text  = idea.value
            }

            // Equal start and end give one price: start 5000 and end 5000 show a single amount,
            // while 5000 and 8000 show a range. With no valueDetail both sides are null, so the
            // single-price branch runs.
            if (idea.valueDetail?.price_start ==  idea.valueDetail?.price_end){
                binding.produkDetailSatuan.text = "Rp " + idea.valueDetail?.price_start.toCurrency()
            } else {
                binding.produkDetailSatuan.text = "Rp " + idea.valueDetail?.price_start.toCurrency() + " - Rp " + idea.valueDetail?.price_end.toCurrency()
            }

            if (activity.sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
                binding.produkDetailSatuan.visible()
            } else {
                binding.produkDetailSatuan.gone()
            }

        }
    }
}
