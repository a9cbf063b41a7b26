package com.sylarel.uniqmembership.packmarket.ui.wishlist

import androidx.databinding.DataBindingUtil
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.databinding.ItemTopWishlistBinding
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.visible

/**
 * Rows of the top wishlist. The cart button fills the fragment's outlet and variant lists, then
 * opens the bottom sheet.
 */
class WishlistAdapter(
    private val fragment: TopWishlistFragment,
    layoutId: Int,
    list: ArrayList<Product>
) : GlobalAdapter<Product>(layoutId, list) {

    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = DataBindingUtil.bind<ItemTopWishlistBinding>(holder.itemView)
        // Row data is read from the fragment's listTopWishList at the same position.
        val wishlist = fragment.listTopWishList[position]
        binding?.apply {
            tvSumOfLike.text = wishlist.total.toString()
            // Equal start and end prices show a single price, e.g. 15000 and 15000 give "Rp
            // 15000"; otherwise a range is shown.
            if (wishlist.wishlistProduct?.priceSellStart == wishlist.wishlistProduct?.priceSellEnd){
                txtPriceMenu.text = "Rp ${wishlist.wishlistProduct?.priceSellStart.toCurrency()}"
            }else{
                txtPriceMenu.text = "Rp ${wishlist.wishlistProduct?.priceSellStart.toCurrency()} - Rp ${wishlist.wishlistProduct?.priceSellEnd.toCurrency()}"
            }
            btnAddCartDetail.setOnClickListener {
                fragment.selectedProductAndOutlet.clear()
                // Throws if the wishlist entry has no product.
                fragment.viewModel.getProductById(wishlist.wishlistProduct!!.productId)
                // Falls back to the wishlist photo when the loaded product has none.
                if (fragment.selProduct?.photo == null) fragment.selProduct?.photo = wishlist.wishlistProduct?.photo
                // With variants, the first variant's outlets are added here. VariantAdapter
                // replaces them when the selected row binds.
                if (fragment.selProduct?.listVariant != null && !fragment.selProduct?.listVariant.isNullOrEmpty()){
                    fragment.selProduct?.listVariant?.first()?.listOutletVariant?.let { it1 -> fragment.selectedProductAndOutlet.addAll(it1) }
                    fragment.listVariant.clear()
                    fragment.listVariant.addAll(fragment.selProduct?.listVariant!!)
                }else{
                    fragment.listVariant.clear()
                    fragment.selProduct?.listOutlet?.let { it1 -> fragment.selectedProductAndOutlet.addAll(it1) }
                }
                // setupBottomSheet hides the variant row, so it has to be shown again after that
                // call.
                fragment.setupBottomSheet()
                fragment.sheetView.recyclerViewVariant.visible()
                fragment.sheetView.lineVariantBottom.visible()
                fragment.bottomSheet.show()
            }
        }
    }
}
