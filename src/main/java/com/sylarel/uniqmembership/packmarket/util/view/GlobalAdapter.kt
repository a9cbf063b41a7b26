package com.sylarel.uniqmembership.packmarket.util.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sylarel.uniqmembership.packmarket.BR

/**
 * One row layout for every item. A data-binding row gets its item as the variable "model", then
 * bindView runs, and a row tap goes to the click listener with the whole list.
 *
 * The listener is taken under any of the names callers give it, or from activity when that
 * activity is an OnItemClick.
 */
open class GlobalAdapter<T>(
    private val layoutResId: Int,
    listData: List<T>?,
    activity: Activity? = null,
    listener: OnItemClick? = null,
    onItemClick: OnItemClick? = null,
    itemClick: OnItemClick? = null,
    onRecyclerViewItemClickListener: OnItemClick? = null
) : RecyclerView.Adapter<GlobalViewHolder>() {

    constructor(layoutId: Int, items: List<T>?) : this(layoutId, items, null)

    /** The caller's own list object, so its later changes show after notifyDataSetChanged. */
    val listData: List<T> = listData ?: emptyList()

    val onItemClick: OnItemClick? =
        listener ?: onItemClick ?: itemClick ?: onRecyclerViewItemClickListener ?: activity as? OnItemClick

    interface OnItemClick {
        fun itemClick(position: Int, listData: List<*>?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalViewHolder {
        return GlobalViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        val item = listData[position]
        // A row inflated from a plain layout has no binding and keeps its views as they are.
        val binding = try {
            DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        } catch (e: IllegalArgumentException) {
            null
        }
        binding?.setVariable(BR.model, item)
        binding?.executePendingBindings()

        bindView(holder.itemView, item, position)

        onItemClick?.let { click ->
            holder.itemView.setOnClickListener { click.itemClick(holder.bindingAdapterPosition, listData) }
        }
    }

    open fun bindView(view: View, data: T, position: Int) {}
}
