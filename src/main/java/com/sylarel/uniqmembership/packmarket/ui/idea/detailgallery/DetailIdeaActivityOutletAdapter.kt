/*
 * Binds each outlet row of the idea detail sheet and handles its add-to-cart button. Row data is
 * read from the activity's selectedProductAndOutlet, and login state from the activity's
 * SharedPref, which decides both price visibility and what the button does. A logged-in tap shows
 * the cart icon, hides the badge, requests the cart size and, when the outlet's order status is
 * enable, adds the product to the cart, otherwise it shows a closed-outlet toast. A logged-out tap
 * opens the login sheet instead.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import androidx.databinding.DataBindingUtil
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.databinding.ItemIdeaDetailOutletBinding
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.visible
import com.valdesekamdem.library.mdtoast.MDToast

class DetailIdeaActivityOutletAdapter(private val activity: DetailIdeaActivity,
                                      layoutResId: Int, list: ArrayList<Outlet>)
    : GlobalAdapter<Outlet>(layoutResId, list) {
    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The non-null assertion requires the row layout to be data-bound as
        // ItemIdeaDetailOutletBinding; any other layout throws here.
        val binding = DataBindingUtil.bind<ItemIdeaDetailOutletBinding>(holder.itemView)!!
        // Rows come from the activity's selectedProductAndOutlet rather than this adapter's own
        // list, so that list must have an entry at every bound position.
        val model = activity.selectedProductAndOutlet[position]
        if (activity.sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
            binding.txtPrice.visible()
        } else {
            binding.txtPrice.gone()
        }
        binding.btnAddCart.setOnClickListener {
            // Login is read again on click rather than reused from bind time, so a login after the
            // row was bound takes effect without rebinding.
            if (activity.sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
                activity.binding.apply {
                    ideaDetailCart.visible()
                    cartBadge.gone()
                }
                activity.viewModel.doGetCartSize()
                if (model.enableOrder?.status == "enable") {
                    activity.viewModel.addCart(model.productDetailId)
                } else {
                    showToast(
                        activity, "Outlet is closed",
                        MDToast.LENGTH_LONG, MDToast.TYPE_INFO
                    )
                }
            } else {
                activity.bottomSheetLoginFragment.show(activity.supportFragmentManager, "DetailIdeaActivity")
                showToast(activity, "Please login first", MDToast.LENGTH_LONG, MDToast.TYPE_INFO)
            }
        }
    }
}
