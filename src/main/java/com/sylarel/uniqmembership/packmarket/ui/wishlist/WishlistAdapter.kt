/*
 * Binds each top-wishlist row with its like count, a price or price range, and a button that opens
 * the cart sheet for that row's product. Rows read fragment.listTopWishList by position rather
 * than the product list given to the superclass, so the fragment keeps both lists aligned.
 */
package com.sylarel.uniqmembership.packmarket.ui.wishlist

import androidx.databinding.DataBindingUtil
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.databinding.ItemTopWishlistBinding
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder

class WishlistAdapter(
    private val fragment: TopWishlistFragment,
    layoutId: Int,
    list: ArrayList<Product>
) : GlobalAdapter<Product>(layoutId, list) {

    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = DataBindingUtil.bind<ItemTopWishlistBinding>(holder.itemView)
        val wishlist = fragment.listTopWishList[position]
        binding?.apply {
            tvSumOfLike.text = wishlist.total.toString()
            // Equal start and end prices show one figure: 10000 and 10000 give a single price,
            // while 10000 and 15000 give a range. Two null prices also count as equal.
            if (wishlist.wishlistProduct?.priceSellStart == wishlist.wishlistProduct?.priceSellEnd){
                txtPriceMenu.text = "Rp ${wishlist.wishlistProduct?.priceSellStart.toCurrency()}"
            }else{
                txtPriceMenu.text = "Rp ${wishlist.wishlistProduct?.priceSellStart.toCurrency()} - Rp ${wishlist.wishlistProduct?.priceSellEnd.toCurrency()}"
            }
            btnAddCartDetail.setOnClickListener { fragment.openCartSheet(wishlist.wishlistProduct) }
        }
    }
}
