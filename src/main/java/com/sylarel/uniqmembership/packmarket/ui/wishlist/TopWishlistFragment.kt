/*
 * Shows the top wishlist as a pull-to-refresh list and builds a product bottom sheet whose outlet
 * rows add items to the cart. onViewCreated requests the wishlist, cart size and products,
 * installs WishlistAdapter, and then observes the view model. Wishlist data refills
 * listTopWishList and listProduct in place, state changes drive the spinner and toasts, and
 * selectProduct keeps selProduct for the sheet. The sheet adapters reach this fragment's lists and
 * view model through WishlistSheetHost.
 */
package com.sylarel.uniqmembership.packmarket.ui.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetMenuBinding
import com.sylarel.uniqmembership.packmarket.databinding.FragmentMywishlistBinding
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.setTextFromHtml
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopWishlistFragment : Fragment(), WishlistSheetHost {
    private var _binding: FragmentMywishlistBinding? = null
    /**
     * Valid only from onCreateView to onDestroyView; the !! throws outside that span.
     */
    private val binding get() = _binding!!
    private var _sheetView: BottomSheetMenuBinding? = null
    /**
     * Set only in setupBottomSheet, so reading it earlier, or after onDestroyView, throws.
     */
    override val sheetView get() = _sheetView!!
    override lateinit var bottomSheet: BottomSheetDialog

    private var dialog: CustomAlert? = null
    override val viewModel: WishListViewModel by viewModel()

    /**
     * WishlistAdapter reads this by row position, so it must keep the same order and length as
     * listProduct.
     */
    internal val listTopWishList: ArrayList<Wishlist> = ArrayList()

    private val listProduct: ArrayList<Product> = ArrayList()
    override val listVariant = ArrayList<Variant>()
    override val selectedProductAndOutlet = ArrayList<Outlet>()

    //bottom sheet
    override var selProduct: Product? = null
    /**
     * Position in listVariant of the highlighted variant; VariantAdapter writes it on a tap and
     * reads it on every bind.
     */
    override var selectedVariant = 0

    val TAG = MyWishlistFragment::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMywishlistBinding.inflate(inflater, container, false)

        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = CustomAlert(requireContext())
        viewModel.doGetTopWishList()
        viewModel.doGetCartSize()
        viewModel.loadAllProduct()
        // setupView installs the adapter over listProduct, which the wishlist observer then
        // refills in place.
        setupView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both bindings are dropped with the view; the sheet binding is made again by the next
        // setupBottomSheet call.
        _binding = null
        _sheetView = null
    }

    fun observeViewModel() {
        viewModel.states.observe(viewLifecycleOwner) { state ->
            when (state) {
                is WishListViewModel.Loading -> {
                    // Every Loading state sets the spinner from isLoadWishlist, so a Loading state
                    // for another request with the flag false stops it.
                    binding.swipeRefresh.isRefreshing = state.isLoadWishlist
                }

                is WishListViewModel.Success -> {
                    // status true marks a deletion; the wishlist is fetched again so the removed
                    // product leaves the list.
                    if (state.status == true){
                        context?.showToast("Product Deleted", MDToast.TYPE_SUCCESS,
                            MDToast.LENGTH_LONG
                        )
                        viewModel.doGetTopWishList()
                    }
                    // addStatus has three outcomes: true for added, false for already in the cart,
                    // and null for no toast at all.
                    if (state.addStatus==true){
                        context?.showToast("Product \"${selProduct?.name}\" Has Been Added To Cart",
                            MDToast.TYPE_SUCCESS, MDToast.LENGTH_LONG
                        )
                        // The cart badge is the activity's.
                        (activity as? WishListActivity)?.viewModel?.doGetCartSize()
                    } else if (state.addStatus == false){
                        context?.showToast("Product \"${selProduct?.name}\" is already in cart",
                            MDToast.LENGTH_LONG, MDToast.TYPE_ERROR
                        )
                    }
                }

                is Failed -> {
                    // Every Failed state shows the same message, whichever request failed.
                    context?.showToast("Unable Connect To Server, Please Try Again Later", type = MDToast.TYPE_ERROR)
                }
            }
        }

        // The lists are cleared and refilled in place so the adapter built in setupView sees the
        // new rows. Entries without a product are left out of both lists.
        viewModel.listTopWishList.observe(viewLifecycleOwner) {
            listTopWishList.clear()
            listTopWishList.addAll(it.filter { w -> w.wishlistProduct != null })
            listProduct.clear()
            // Walks the unfiltered list but adds only non-null products, so the order matches
            // listTopWishList: entries A(p1), B(none), C(p3) give [A, C] and [p1, p3].
            for (res in it){
                res.wishlistProduct?.let { it1 -> listProduct.add(it1) }
            }
            // Runs after the refill because it tests listTopWishList for emptiness.
            checkDataExist()
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        // Keeps selProduct current for the toast texts and for the header that the next
        // setupBottomSheet fills.
        viewModel.selectProduct.observe(viewLifecycleOwner){
            selProduct = it
        }
    }

    fun setupView() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.doGetTopWishList()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = WishlistAdapter(
            this@TopWishlistFragment,
            R.layout.item_top_wishlist,
            listProduct
        )
    }

    fun checkDataExist() {
        if (listTopWishList.isNotEmpty()) {
            binding.layNoViewWish.root.gone()
        } else {
            binding.layNoViewWish.root.visible()
            binding.layNoViewWish.btnTryAgain.gone()
            binding.layNoViewWish.txtMessage.text = "The top wishlist is still empty"
        }
    }
    /**
     * Each call builds a new dialog and binding and fills the header from selProduct as it is at
     * that moment; a null unit shows as the text null.
     */
    override fun setupBottomSheet() {
        bottomSheet = BottomSheetDialogExpnded(requireContext())
        _sheetView = BottomSheetMenuBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        bottomSheet.setContentView(sheetView.root)

        sheetView.recyclerView.layoutManager = LinearLayoutManager(context)
        // The variant row and its divider are hidden, so the sheet offers only the outlet list.
        sheetView.recyclerViewVariant.gone()
        sheetView.lineVariantBottom.gone()
        // Shares selectedProductAndOutlet, so whatever refills that list must also notify this
        // adapter.
        sheetView.recyclerView.adapter =
            OutletAdapter(this@TopWishlistFragment, R.layout.item_idea_detail_outlet, selectedProductAndOutlet)
        sheetView.recyclerViewVariant.adapter =
            VariantAdapter(this@TopWishlistFragment, R.layout.item_variant, listVariant)

        sheetView.viewPager.adapter = ImageSlideAdapter(arrayListOf(selProduct?.photo?:""), requireContext())
        sheetView.indicator.setViewPager(sheetView.viewPager)

        sheetView.btnWishlist.gone()
        sheetView.txtMenu.text = selProduct?.name
        sheetView.txtUnit.text = "Satuan: ${selProduct?.unit}"
        sheetView.txtDesc.text = setTextFromHtml(selProduct?.unitDesc)
    }
}
