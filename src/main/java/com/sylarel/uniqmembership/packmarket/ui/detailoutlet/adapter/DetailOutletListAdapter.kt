/*
 * Shows an outlet's product list, where rows flagged as headers use the section layout and the
 * other rows use the base menu layout with quantity, price, wishlist and notify controls. Plus and
 * minus taps read the product at the holder's current position, change its quantity, report it
 * through IDetailOutletListAdapter and pass the total to DetailOutletViewModel.updateCart. On
 * every bind, the cart entries passed in override the quantity a product shows. Wishlist taps
 * store the row in posAdapter and then ask the view model to add or remove the product. Setting
 * enableOrder to false hides the ordering controls on rows bound after that.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist
import com.sylarel.uniqmembership.packmarket.databinding.ItemMenusBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemSectionMenuBinding
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.DetailOutletViewModel
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.visible

import timber.log.Timber

class DetailOutletListAdapter(
    val listProduct: MutableList<Product>,
    private val listWishlist: MutableList<Wishlist>,
    private val listCart: MutableList<Cart>,

    onItemClick: GlobalAdapter.OnItemClick,
    private val iDetailOutletListAdapter: IDetailOutletListAdapter,
    val viewModel: DetailOutletViewModel,
    val sharedPref: SharedPref,
    val notifyMe: (Product, position: Int) -> Unit
) : GlobalAdapter<Product>(R.layout.item_menus, listProduct, onItemClick = onItemClick) {
    /**
     * Replaced on every onCreateViewHolder call; only header holders use the root of this binding.
     */
    private lateinit var binding : ItemSectionMenuBinding
    /**
     * The view type for header rows; menu rows use 1 (menu).
     */
    private var header = 0
    /**
     * Set to the bound position of the row whose wishlist button was tapped last.
     */
    var posAdapter: Int = 0
    val menu = 1
    var enableOrder = true
    /**
     * The section layout is inflated for every view type, but only header rows keep it; other rows
     * are built by GlobalAdapter from item_menus.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ItemSectionMenuBinding.inflate(layoutInflater, parent, false)

        return if(viewType == header) {
            GlobalViewHolder(binding.root)
        }else{
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(listProduct[position].isHeader){
            header
        }else{
            menu
        }
    }

    /**
     * GlobalAdapter's bind runs first; header rows stop there, and menu rows are then bound as
     * ItemMenusBinding.
     */
    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val product = listProduct[position]
        if(product.isHeader)return
        val binding = DataBindingUtil.bind<ItemMenusBinding>(holder.itemView)
        binding?.run {
            edtQty.gone()
            txtQty.visible()
            if(product.isAutoAddCart){
                // For auto-add products, a null quantity becomes 0, so the row shows "0".
                product.qty = product.qty ?: 0
                txtQty.text = (product.qty ?: 0).toString()
            }

            if(product.hidePrice){
                txtPriceMenu.gone()
            }else{
                txtPriceMenu.visible()
            }

            // The loop never breaks, so the last cart entry with the same productDetailId wins; a
            // cart quantity of 3 is shown and also written back to product.qty.
            listCart.forEach {
                if(it.cartProduct?.productDetailId == product.productDetailId){
                    txtQty.text = it.qty.toCurrency()
                    product.qty = it.qty
                }
            }

            txtPlus.setOnClickListener {
                // Reads the list at the holder's current position rather than the product captured
                // at bind time, so a recycled or moved row acts on the item it now shows.
                val product = listProduct[holder.bindingAdapterPosition]
                if (product.stockStatus == "available") {
                    // Products with a non-empty variant list skip the quantity change and go to
                    // onItemClick instead.
                    if (!product.listVariant?.isNotEmpty().safe()) {
                        var qty = product.qty ?: 0
                        qty = qty.plus(1)
                        product.qty = qty
                        txtQty.text = qty.toString()

                        iDetailOutletListAdapter.updateOrderDetail(qty = qty, isAdd = true, product = product)
                        // The cart gets the new total, e.g. quantity 2 becomes 3; updateCart adds the
                        // product when it is not in the cart yet.
                        viewModel.updateCart(product.productDetailId, product.qty.safe())
                    } else {
                        onItemClick?.itemClick(holder.bindingAdapterPosition, listProduct)
                    }
                }
            }

            txtMinus.setOnClickListener {
                val product = listProduct[holder.bindingAdapterPosition]
                if (product.stockStatus == "available") {
                    if (!product.listVariant?.isNotEmpty().safe()) {
                        var qty = product.qty ?: 0
                        // Clamps at zero: a quantity of 0 stays 0, and a quantity of 2 becomes 1.
                        if (qty <= 0) {
                            qty = 0
                        } else {
                            qty = qty.minus(1)
                        }
                        txtQty.text = qty.toString()

                        iDetailOutletListAdapter.updateOrderDetail(qty = qty, isAdd = false, product = product)


                        viewModel.updateCart(product.productDetailId, product.qty.safe())
                        logD("DetailOutletListAdapter", "qty :$qty")
                    } else {
                        onItemClick?.itemClick(holder.bindingAdapterPosition, listProduct)
                    }
                }
            }

            // The wishlist button is shown only while LOGIN_STATUS is true.
            if(sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
                btnWishlist.visible()
            }else{
                btnWishlist.gone()
            }

            // Uses the position captured at bind time; each wishlist entry with a matching
            // productId triggers a removal by its crmFKId, which must be non-null.
            btnWishlist.setOnClickListener {
                posAdapter = position

                if(product.isWishlist){
                    listWishlist.forEach { mdl->
                        if(product.productId == mdl.wishlistProduct?.productId){
                            viewModel.removeWishlist(mdl.crmFKId!!.toInt())
                        }
                    }

                }else{
                    viewModel.addWishlist(product.productId.toInt())
                }
            }

            if(product.isWishlist)
                btnWishlist.setImageResource(R.drawable.ic_heart_fill)
            else
                btnWishlist.setImageResource(R.drawable.ic_heart)

            // Passes the product and the holder's current position to the notifyMe callback.
            layoutNotifyProduct.setOnClickListener {
                notifyMe.invoke(product, holder.bindingAdapterPosition)
            }

            imgMenu.loadWithGlide(product.photo, holder.itemView.context)
            Timber.d("enableOrder $enableOrder")
            // Only hides the controls; enableOrder being true shows nothing again on a row that
            // was hidden earlier.
            if(!enableOrder){
                btnQty.gone()
                layoutNotifyProduct.gone()
                textView1.gone()
            }

        }
    }

}
