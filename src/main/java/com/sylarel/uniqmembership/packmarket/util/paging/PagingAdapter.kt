package com.sylarel.uniqmembership.packmarket.util.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylarel.uniqmembership.packmarket.BR
import com.sylarel.uniqmembership.packmarket.R

/**
 * Paged list of one item layout: each row gets its item as the binding variable `model`, then
 * bind runs for the row's clicks. While a page loads, an item_network row shows at the end.
 * A first page lands above that row of an empty list, so the list then goes to its first row
 * (the RecyclerView would otherwise keep the loading row in view, the page scrolled past).
 */
class PagingAdapter<T : Any>(
    private val layoutResId: Int,
    diffUtil: DiffUtil.ItemCallback<T>,
    private val bind: (View, T?, Int) -> Unit
) : PagedListAdapter<T, PagingAdapter.ViewHolder>(diffUtil) {

    /** The same adapter as called with the other parameter names (InboxFragment). */
    constructor(layoutId: Int, bindEntry: (View, T?, Int) -> Unit, diffItemCallback: DiffUtil.ItemCallback<T>) :
            this(layoutId, diffItemCallback, bindEntry)

    class ViewHolder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)

    @set:JvmName("assignNetworkState")
    var networkState: NetworkState? = null
        set(value) {
            val hadExtraRow = hasExtraRow()
            field = value
            val hasExtraRow = hasExtraRow()
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
            }
        }

    fun setNetworkState(newNetworkState: NetworkState?) {
        networkState = newNetworkState
    }

    private fun hasExtraRow() = networkState?.status == Status.RUNNING

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0 && itemCount == currentList?.size) recyclerView.scrollToPosition(0)
            }
        })
    }

    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (hasExtraRow() && position == itemCount - 1) R.layout.item_network else layoutResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == R.layout.item_network) {
            return ViewHolder(inflater.inflate(viewType, parent, false), null)
        }
        val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, viewType, parent, false)
        return ViewHolder(binding?.root ?: inflater.inflate(viewType, parent, false), binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.item_network) return
        val item = getItem(position)
        holder.binding?.setVariable(BR.model, item)
        holder.binding?.executePendingBindings()
        bind(holder.itemView, item, position)
    }
}
