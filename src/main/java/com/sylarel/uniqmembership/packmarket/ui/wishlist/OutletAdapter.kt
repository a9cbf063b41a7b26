/*
 * Lists outlets in the product bottom sheet, each row with a button that asks the host's view
 * model to add that outlet's product detail to the cart and then refresh the cart size. Rows index
 * the host's selectedProductAndOutlet rather than the list given to the superclass, so the host
 * has to pass that same list.
 */
package com.sylarel.uniqmembership.packmarket.ui.wishlist

import androidx.databinding.DataBindingUtil
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.databinding.ItemIdeaDetailOutletBinding
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder

class OutletAdapter(
    private val fragment: WishlistSheetHost,
    layoutId: Int,
    list: ArrayList<Outlet>
) : GlobalAdapter<Outlet>(layoutId, list) {

    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The row is bound already (GlobalAdapter): its binding is taken, not made again.
        val binding = DataBindingUtil.bind<ItemIdeaDetailOutletBinding>(holder.itemView)!!
        val outlet = fragment.selectedProductAndOutlet[position]
        binding.tvOutletName.text = outlet.name
        binding.btnAddCart.setOnClickListener {
            fragment.viewModel.addCart(outlet.productDetailId)
            fragment.viewModel.doGetCartSize()
        }
    }
}
