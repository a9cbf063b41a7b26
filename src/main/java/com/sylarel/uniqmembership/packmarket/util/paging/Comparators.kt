/*
 * Holds one DiffUtil.ItemCallback per paged model, each built by comparator from a function that
 * picks the item's id field. PagingAdapter takes one of these to decide which rows moved and which
 * need rebinding.
 */
package com.sylarel.uniqmembership.packmarket.util.paging

import androidx.recyclerview.widget.DiffUtil
import com.sylarel.uniqmembership.packmarket.data.model.Deals
import com.sylarel.uniqmembership.packmarket.data.model.History
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.data.model.Inbox
import com.sylarel.uniqmembership.packmarket.data.model.PurchaseOrder

/**
 * Items are the same when their ids match; contents through data-class equality.
 */
object Comparators {

    val IDEA_COMPARATOR = comparator<Idea> { it.id }
    val DEAL_COMPARATOR = comparator<Deals> { it.promotionId }
    val PURCHASE_COMPARATOR = comparator<PurchaseOrder> { it.crm_commentId }
    val TRANSACTION_COMPARATOR = comparator<History> { it.id }
    val INBOX_COMPARATOR = comparator<Inbox> { it.notificationId }

    private fun <T : Any> comparator(id: (T) -> Any?) = object : DiffUtil.ItemCallback<T>() {
        // Two items whose ids are both null count as the same item, since null == null is true.
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = id(oldItem) == id(newItem)

        // DiffUtil calls this only for pairs that areItemsTheSame already matched.
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
