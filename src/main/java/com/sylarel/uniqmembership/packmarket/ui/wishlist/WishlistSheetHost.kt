package com.sylarel.uniqmembership.packmarket.ui.wishlist

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetMenuBinding
import com.sylarel.uniqmembership.packmarket.util.visible

/**
 * A wishlist fragment (My or Top wishlist) with the add-to-cart sheet. The sheet's adapters
 * (OutletAdapter, VariantAdapter) read and change these lists and fields directly.
 */
interface WishlistSheetHost {
    val viewModel: WishListViewModel
    val selectedProductAndOutlet: ArrayList<Outlet>
    val listVariant: ArrayList<Variant>
    var selectedVariant: Int
    var selProduct: Product?
    val sheetView: BottomSheetMenuBinding
    val bottomSheet: BottomSheetDialog

    fun setupBottomSheet()

    /**
     * A row's "add to cart": fills the fragment's outlet and variant lists from the product, then
     * opens the bottom sheet.
     */
    fun openCartSheet(product: Product?) {
        selectedProductAndOutlet.clear()
        // Throws if the wishlist entry has no product.
        viewModel.getProductById(product!!.productId)
        // Falls back to the wishlist photo when the loaded product has none.
        if (selProduct?.photo == null) selProduct?.photo = product.photo
        // With variants, the first variant's outlets are added here. VariantAdapter
        // replaces them when the selected row binds.
        if (selProduct?.listVariant != null && !selProduct?.listVariant.isNullOrEmpty()){
            selProduct?.listVariant?.first()?.listOutletVariant?.let { it1 -> selectedProductAndOutlet.addAll(it1) }
            listVariant.clear()
            listVariant.addAll(selProduct?.listVariant!!)
        }else{
            listVariant.clear()
            selProduct?.listOutlet?.let { it1 -> selectedProductAndOutlet.addAll(it1) }
        }
        // setupBottomSheet hides the variant row, so it has to be shown again after that
        // call.
        setupBottomSheet()
        sheetView.recyclerViewVariant.visible()
        sheetView.lineVariantBottom.visible()
        bottomSheet.show()
    }
}
