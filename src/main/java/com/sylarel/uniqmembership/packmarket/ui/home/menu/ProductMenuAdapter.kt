/*
 * Lists products with category header rows between them. The view type comes from
 * fragment.listProduct[position].isHeader, so positions index the fragment's list, not only the
 * adapter's data. Header rows use item_category_menu; other rows use GlobalAdapter's layout. For
 * product rows, login status decides whether the price and wishlist button show. A wishlist click
 * asks fragment.viewModel to add the product or remove its matching entries.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.databinding.ItemMenusBinding
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import timber.log.Timber

class ProductMenuAdapter(private val fragment: MenuFragment, private val header: Int, private val menu: Int, layoutId: Int, data: ArrayList<Product>) :
        GlobalAdapter<Product>(layoutId, data, null, fragment) {

    /**
     * A header holder is inflated on every call and is returned only for the header type; for menu
     * rows it is discarded.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalViewHolder {
        val vh = GlobalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category_menu, parent, false))
        return if (viewType == header) vh else super.onCreateViewHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return if (fragment.listProduct[position].isHeader)
            header
        else menu
    }

    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        // The base bind runs for header rows too; the code below touches only product rows.
        super.onBindViewHolder(holder, position)
        val product = fragment.listProduct[position]
        if (product.isHeader.not()) {
            val binding: ItemMenusBinding? = DataBindingUtil.bind(holder.itemView)
            binding?.let {

                // Logged-out users see only the image, with the price, wishlist and quantity
                // controls hidden.
                if (!fragment.sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) { //hide price
                    Timber.i("price hide.. ${product.price}")
                    binding.btnWishlist.gone()
                    binding.txtPriceMenu.gone()
                    binding.btnQty.gone()
                    binding.imgMenu.loadWithGlide(product.photo, holder.itemView.context)

                } else if (fragment.sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) { //show price
                    Timber.i("price show.. ${product.price}")
                    binding.txtPriceMenu.text = product.price.toString().toCurrency()
                    binding.btnWishlist.visible()
                    binding.btnQty.gone()
                    binding.btnWishlist.setOnClickListener {
                        // For a wishlisted product, removes every wishlist entry with the same
                        // productId, by its product id (as the service takes it). Otherwise it adds the product, which needs a
                        // numeric productId.
                        if (product.isWishlist) fragment.listWishlist.forEach { wishlist ->
                            if (wishlist.wishlistProduct!!.productId == product.productId)
                                fragment.viewModel.removeWishlist(wishlist.crmFKId!!.toInt())
                        }
                        else fragment.viewModel.addWishlist(product.productId.toInt())
                    }
                    binding.imgMenu.loadWithGlide(product.photo, holder.itemView.context)
                }

            } ?: run {
                // When DataBindingUtil.bind returns null, the row stays unbound, and the null
                // binding is logged and toasted only if the fragment has a context.
                Timber.i("view binding null")
                fragment.context?.let {
                    Toast.makeText(it, "view binding null", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
