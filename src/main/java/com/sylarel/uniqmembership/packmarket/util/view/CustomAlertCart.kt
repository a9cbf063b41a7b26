/*
 * Shows a dialog that lists outlets in a RecyclerView, where each row's add-cart button calls the
 * view model's addCart with that outlet's productDetailId and then doGetCartSize. The binding is
 * inflated and the adapter is attached inside init, so the list is ready once the constructor
 * returns. The title, message and content setters return the same instance through apply, so they
 * can be chained before show.
 */
package com.sylarel.uniqmembership.packmarket.util.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.databinding.CustomAlertCartBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemIdeaDetailOutletBinding
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaViewModel

class CustomAlertCart(private val context: Context, val listData: List<Outlet>?, private val viewModel: IdeaViewModel) {

    private val dialog: Dialog = Dialog(context)
    private val wlp = dialog.window?.attributes
    private lateinit var binding: CustomAlertCartBinding


    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A null parent means the root's layout params come only from the dialog window once
        // setContentView installs it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_alert_cart, null, false)
        dialog.setContentView(binding.root)
        setupView()
    }

    /**
     * The holder keeps the item binding so that onBindViewHolder can reach btnAddCart; bind itself
     * fills in only the outlet name.
     */
    inner class OutletViewHolder(val itemBinding: ItemIdeaDetailOutletBinding): RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(outlet: Outlet) {
            itemBinding.tvOutletName.text = outlet.name
        }

    }
    fun setupView(){


        // The adapter reads listData directly, so its rows match the list passed to the
        // constructor.
        binding.recyclerViewCartAvailable.adapter = object :RecyclerView.Adapter<OutletViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
                val binding = DataBindingUtil.inflate<ItemIdeaDetailOutletBinding>(LayoutInflater.from(parent.context), R.layout.item_idea_detail_outlet, parent, false)
                return OutletViewHolder(binding)
            }

            // A null list yields zero rows rather than an error.
            override fun getItemCount(): Int = listData?.size ?: 0

            override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
                val outlet = listData?.get(position)
                outlet?.let { holder.bind(it) }

                val btnAddCart = holder.itemBinding.btnAddCart
                // The listener is set again on every bind, so a recycled holder acts on the outlet
                // at its current position. The cart size refresh is requested right after addCart,
                // even when outlet is null.
                btnAddCart.setOnClickListener {
                    outlet?.let { it1 -> viewModel.addCart(it1.productDetailId) }
                    viewModel.doGetCartSize()
                }
            }
        }
    }

    fun setTitle(title: String) = this.apply {
        binding.alertHeader.visibility = View.VISIBLE
        binding.alertTitle.text = title
    }

    fun setMessage(message: String) = this.apply {
        binding.alertMessage.visibility = View.VISIBLE
        binding.alertMessage.text = message
    }

    /**
     * A null view still clears the content area and leaves it visible but empty.
     */
    fun setContent(view: View?) = this.apply {
        binding.alertContent.visibility = View.VISIBLE

        if (binding.alertContent.childCount > 0) {
            binding.alertContent.removeAllViews()
        }

        if (view != null) {
            binding.alertContent.addView(view)
        }
    }
    fun show() {
        dialog.show()
    }

    /**
     * This only closes the dialog; content views stay attached.
     */
    fun dismis(){
        dialog.dismiss()
    }
}
