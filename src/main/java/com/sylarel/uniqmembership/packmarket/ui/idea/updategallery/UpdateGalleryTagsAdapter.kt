/*
 * Shows the tags of the selected idea detail as rows, each with an image, a name and a delete
 * button. Rows are filled from the activity's listTags instead of the adapter's own data. A delete
 * removes the tag from listTags and from the tags of the detail at posView, dismisses its tooltip
 * and drops its listTooltip entry. It then hides the container when no tags remain and redraws the
 * list.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.updategallery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.TagsIdea
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.visible
import timber.log.Timber

class UpdateGalleryTagsAdapter(
    private val activity: UpdateGalleryActivity,
    itemLayoutId: Int,
    data: ArrayList<TagsIdea>
) : GlobalAdapter<TagsIdea>(itemLayoutId, data) {

    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // valueDetail may be null. In that case the image loader is given null and the title text
        // is set to null, which leaves it empty.
        activity.listTags[position].valueDetail.also {
            Timber.i("tags: ${it?.name}")
            activity.apply {
                holder.itemView.findViewById<ImageView>(R.id.img_produk).loadWithGlide(it?.photo, holder.itemView.context)
                holder.itemView.findViewById<TextView>(R.id.produk_detail_title)?.text = it?.name ?: null
                // The click handler removes entries at the position that was captured when this
                // row was bound.
                holder.itemView.findViewById<View>(R.id.btn_delete).setOnClickListener {
                    activity.listTags.removeAt(position)
                    // The ?. chain skips this removal when the detail lookup or its tags is null.
                    // detailIdea itself must be non-null, or the !! throws.
                    activity.idea.detailIdea!!.getSafe(activity.posView)?.tags?.removeAt(position)
                    // This runs before the listTooltip entry below is removed, so at this moment
                    // index position still refers to this tag's tooltip.
                    activity.dismissTooltipIndex(activity.posView, position)
                    (activity.listTooltip[activity.posView] as ArrayList<*>).removeAt(position)
                    // For example, deleting the only remaining tag leaves listTags empty, so
                    // LLList is hidden.
                    if (activity.listTags.isEmpty()) binding.LLList.gone() else binding.LLList.visible()
                    // A full refresh rebinds every row, so the remaining rows pick up their
                    // shifted positions.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
