/*
 * Shows the signed-in user's wishlist as a swipe-to-refresh list, where each row can be deleted
 * after a confirmation dialog or opened in a bottom sheet for adding to the cart. onViewCreated
 * starts the wishlist, cart-size and product loads, then wires the views and the LiveData
 * observers that receive the results. The wishlist observer fills two parallel lists, entries and
 * their products, which the row adapter reads by the same position. As WishlistSheetHost, the
 * fragment exposes the sheet binding, the variant and outlet lists and the selected product to the
 * sheet's adapters.
 */
package com.sylarel.uniqmembership.packmarket.ui.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
import com.sylarel.uniqmembership.packmarket.databinding.ItemWishlistBinding
import com.sylarel.uniqmembership.packmarket.util.setTextFromHtml
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyWishlistFragment : Fragment(), WishlistSheetHost {

    private var _binding: FragmentMywishlistBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _sheetView: BottomSheetMenuBinding? = null
    /**
     * Valid only after setupBottomSheet has run; it is cleared again in onDestroyView.
     */
    override val sheetView get() = _sheetView!!
    /**
     * Reading this before setupBottomSheet throws UninitializedPropertyAccessException.
     */
    override lateinit var bottomSheet: BottomSheetDialog
    var dialog: CustomAlert? = null
    override val viewModel: WishListViewModel by viewModel()

    /**
     * Holds only entries whose product is non-null, so its indices line up with listProduct.
     */
    val listWishList = ArrayList<Wishlist>()
    /**
     * The row adapter keeps this exact instance, so it is refilled in place and never reassigned.
     */
    private val listProduct = ArrayList<Product>()

    override val listVariant = ArrayList<Variant>()
    override val selectedProductAndOutlet = ArrayList<Outlet>()

    override var selectedVariant = 0
    /**
     * Set by the selectProduct observer; both toasts and the sheet header read it.
     */
    override var selProduct: Product?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMywishlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = CustomAlert(requireContext())
        // The loads start before observers attach; LiveData hands its latest value to a new
        // observer, so a result that arrives first is still shown.
        viewModel.doGetWishList()
        viewModel.doGetCartSize()
        viewModel.loadAllProduct()
        setupView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both bindings stops the fragment from keeping views beyond the view lifecycle.
        _binding = null
        _sheetView = null
    }

    fun observeViewModel() {
        viewModel.states.observe(viewLifecycleOwner) {
            when (it) {
                is WishListViewModel.Success -> {
                    // A true status marks a successful delete, and reloading the list removes the
                    // deleted row.
                    if (it.status == true) {
                        context?.showToast(
                            "Product Deleted",
                            MDToast.LENGTH_LONG,
                            MDToast.TYPE_SUCCESS
                        )

                        viewModel.doGetWishList()
                    }

                    // addStatus has three states: true means added, false means already in the
                    // cart, and null, as in a delete-only Success, shows no cart toast.
                    if (it.addStatus == true) {
                        context?.showToast(
                            "Product \"${selProduct?.name}\" Has Been Added To Cart",
                            MDToast.LENGTH_LONG,
                            MDToast.TYPE_SUCCESS
                        )
                        // The cart badge is the activity's.
                        (activity as? WishListActivity)?.viewModel?.doGetCartSize()
                    } else if(it.addStatus == false){
                        context?.showToast(
                            "Product \"${selProduct?.name}\" is already in cart",
                            MDToast.LENGTH_LONG,
                            MDToast.TYPE_ERROR
                        )
                    }
                }
                is WishListViewModel.Loading -> {
                    // The spinner follows only isLoadWishlist, so the cart and product loads do
                    // not show it.
                    binding.swipeRefresh.isRefreshing = it.isLoadWishlist
                }
                is Failed -> {
                    context?.showToast(
                        "Unable Connect To Server, Please Try Again Later",
                        type = MDToast.TYPE_ERROR
                    )
                }
            }
        }

        viewModel.listWishList.observe(viewLifecycleOwner) {
            listWishList.clear()
            listWishList.addAll(it.filter { w -> w.wishlistProduct != null })
            listProduct.clear()

            // This uses the same non-null test as the filter above, so both lists keep the same
            // order and length. For example, entries A(p1), B(null), C(p3) give [A, C] and [p1,
            // p3], and row 1 shows C with p3.
            for (wishlist in it) {
                wishlist.wishlistProduct?.apply {
                    listProduct.add(this)
                }
            }
            checkDataExist()
            // Rebinds every row, since the lists were replaced wholesale.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        viewModel.selectProduct.observe(viewLifecycleOwner){
            selProduct = it
        }

    }

    fun setupView() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.doGetWishList()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : GlobalAdapter<Product>(R.layout.item_wishlist, listProduct) {
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                // bind returns null for a layout without data binding, and the apply block is then
                // skipped.
                val binding = DataBindingUtil.bind<ItemWishlistBinding>(holder.itemView)
                // Indexing by position relies on listWishList staying parallel to listProduct.
                val wishlist = listWishList[position]

                binding?.apply {
                    btnDelete.setOnClickListener {
                        dialog?.setTitle("Delete Confirm")
                            ?.setPositiveButton("Delete") { dialog ->
                                dialog.dismiss()
                                // A null crmFKId throws NullPointerException, and a non-numeric
                                // one throws NumberFormatException, before the request is sent.
                                viewModel.removeWishlist(wishlist.crmFKId!!.toInt())
                            }
                            ?.setNegativeButton("Cancel") {dialog ->
                                dialog.dismiss()
                            }
                            ?.setCancelable(false)
                            ?.setMessage("Delete Product ${wishlist.wishlistProduct!!.name} from wishlist?")
                            ?.show()
                    }

                    btnAddCartDetail.setOnClickListener { openCartSheet(wishlist.wishlistProduct) }

                    // Equal start and end prices show one value, for example 15000 and 15000,
                    // while 15000 and 20000 show a range; two null prices count as equal.
                    txtPriceMenu.text = if (wishlist.wishlistProduct?.priceSellStart == wishlist.wishlistProduct?.priceSellEnd) {
                        "Rp ${wishlist.wishlistProduct?.priceSellStart.toCurrency()}"
                    } else {
                        "Rp ${wishlist.wishlistProduct?.priceSellStart.toCurrency()} - Rp ${wishlist.wishlistProduct?.priceSellEnd.toCurrency()}"
                    }
                }
            }
        }
    }

    private fun checkDataExist() {
        if (listWishList.isNotEmpty()) {
            // Hides the empty-state panel whenever at least one entry with a product exists.
            binding.layNoViewWish.root.gone()
        } else {
            binding.layNoViewWish.root.visible()
            // An empty wishlist is not a failure, so the retry button stays hidden.
            binding.layNoViewWish.btnTryAgain.gone()
            binding.layNoViewWish.txtMessage.text = "You haven't added an item to wishlist yet"
        }
    }

    override fun setupBottomSheet() {
        // Each call builds a new dialog and a new sheet binding, replacing the previous ones.
        bottomSheet = BottomSheetDialogExpnded(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with no parent, because the dialog becomes the view's owner through
        // setContentView.
        _sheetView = BottomSheetMenuBinding.inflate(inflater, null, false)
        bottomSheet.setContentView(sheetView.root)

        sheetView.recyclerView.layoutManager = LinearLayoutManager(context)
        // The variant list and its divider start hidden, though an adapter bound to listVariant is
        // still attached below.
        sheetView.recyclerViewVariant.gone()
        sheetView.lineVariantBottom.gone()

        // Both adapters get the fragment as host and share its lists, so changes to
        // selectedProductAndOutlet or listVariant appear once the adapters are notified.
        sheetView.recyclerView.adapter =
            OutletAdapter(this@MyWishlistFragment, R.layout.item_idea_detail_outlet, selectedProductAndOutlet)
        sheetView.recyclerViewVariant.adapter =
            VariantAdapter(this@MyWishlistFragment, R.layout.item_variant, listVariant)

        // Holds a single image, with an empty string when there is no selected product or photo.
        sheetView.viewPager.adapter = ImageSlideAdapter(arrayListOf(selProduct?.photo ?: ""), requireContext())
        sheetView.indicator.setViewPager(sheetView.viewPager)
        sheetView.btnWishlist.gone()
        // The header reads selProduct when the sheet is built, so the selectProduct value must
        // already have arrived.
        sheetView.txtMenu.text = selProduct?.name
        sheetView.txtUnit.text = "Satuan: ${selProduct?.unit}"
        sheetView.txtDesc.text = selProduct?.unitDesc.setTextFromHtml()
    }
}
