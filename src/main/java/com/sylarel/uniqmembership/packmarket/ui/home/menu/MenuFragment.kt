/*
 * Shows the product list inside a parent HomeFragment and opens a bottom sheet with outlets,
 * variants, photo and wishlist and share controls for a tapped product. Data flows from
 * MenuViewModel LiveData into the fragment's own lists, which the adapters hold by reference, so
 * each observer clears and refills a list in place and then notifies the adapter. The sheet and
 * its adapters are built once by setupBottomSheetMenu in onViewCreated, and itemClick refills them
 * for the chosen product on every tap. Deep links run through shareProductDynamicLink and
 * showDynamicLink and end in itemClick, while sharing runs getBitmapFromImage then getBitmapUri,
 * which writes a JPEG and opens a send chooser.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.Variant
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetMenuBinding
import com.sylarel.uniqmembership.packmarket.databinding.FragmentMenuBinding
import com.sylarel.uniqmembership.packmarket.ui.home.HomeFragment
import com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery.GalleryAdapter
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.ui.searchmenu.SearchMenuActivity
import com.sylarel.uniqmembership.packmarket.util.createDynamicLinkShort
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.mvvm.setupSnackbar
import com.sylarel.uniqmembership.packmarket.util.mvvm.setupToast
import com.sylarel.uniqmembership.packmarket.util.setTextFromHtml
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlertImageZoom
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter
import com.sylarel.uniqmembership.packmarket.util.view.showQtyNotifyProduct
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.view.AlertMenu
import com.valdesekamdem.library.mdtoast.MDToast
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MenuFragment : Fragment(), GlobalAdapter.OnItemClick,
    ImageSlideAdapter.OnItemImageSlideClick {

    private var _binding: FragmentMenuBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !!.
     */
    private val binding get() = _binding!!

    private var bmpUri: Uri? = null
    private var _sheetView: BottomSheetMenuBinding? = null
    /**
     * Set in setupBottomSheetMenu and cleared in onDestroyView, so it has the same lifetime rule
     * as binding.
     */
    internal val sheetView get() = _sheetView!!

    internal val sharedPref: SharedPref by inject()
    internal val viewModel by viewModel<MenuViewModel>()
    /**
     * ProductMenuAdapter holds this exact list, so the products observer clears and refills it
     * rather than replacing it.
     */
    val listProduct = ArrayList<Product>()
    var outlet: List<Outlet>? = null
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Index into selectedProductAndOutlet that the notifyStates observer uses to mark one outlet
     * row as in progress.
     */
    var selectedOutletPosition: Int = 0
    var selectedProduct: Product? = null
    var selectedVariant: Int = 0
    var listVariant = ArrayList<Variant>()

    /**
     * Passed by reference to GalleryAdapter, which builds the sheet's image pager from it.
     */
    private val photoList = ArrayList<String>()

  private val listImage: ArrayList<String> = arrayListOf(
    "https://www.sbs.com.au/food/sites/sbs.com.au.food/files/ep8_okonomiyaki.jpg",
    "https://blog-one.example/wp-content/uploads/2015/11/Buy-vietnam-food-in-singapore.jpg",
    "https://blog-two.example/2013/04/2013day02_supper.jpg"
  )

    /**
     * Local copy of viewModel.listWishList; removing an item looks up its crmFKId here.
     */
    val listWishlist = ArrayList<Wishlist>()

    /**
     * Outlets of the product whose sheet is open; BottomSheetOutletAdapter reads this list
     * directly.
     */
    val selectedProductAndOutlet = ArrayList<Outlet>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupBottomSheetMenu must run before the observers below, because the states observer
        // calls bottomSheetDialog.dismiss() and an uninitialized lateinit would throw.
        setupView()
        setupBottomSheetMenu()
        viewModel.doGetProductComplete()

        // addStatus and removeStatus are nullable, so null means no action of that kind and
        // neither toast for it fires.
        viewModel.states.observe(viewLifecycleOwner) {
            if (it is MenuViewModel.Success) {
                if (it.addStatus == true) {
                    context?.showToast("Item successfully saved in wishlist", type = MDToast.TYPE_SUCCESS)
                    // Products are reloaded so isWishlist flags refresh, the count is reloaded for
                    // the badge, and the wishlist is reloaded because removal looks up the entry in
                    // listWishlist.
                    viewModel.doGetProductComplete()
                    viewModel.doGetCountWishlist()
                    viewModel.doGetWishList()
                    bottomSheetDialog.dismiss()
                } else if (it.addStatus == false) {
                    context?.showToast("Item already saved in wishlist", type = MDToast.TYPE_ERROR)
                }
                if (it.removeStatus == true) {
                    context?.showToast("Successfully removed item from wishlist", type = MDToast.TYPE_SUCCESS)
                    viewModel.doGetProductComplete()
                    viewModel.doGetCountWishlist()
                    viewModel.doGetWishList()
                    bottomSheetDialog.dismiss()
                } else if (it.removeStatus == false) {
                    context?.showToast("Failed to remove item from wishlist", type = MDToast.TYPE_ERROR)
                }
            } else if (it is Loading) {
                // Loading is mirrored onto the parent's swipe refresh spinner; when the parent is
                // not a HomeFragment the safe cast yields null and nothing happens.
                val fragment = parentFragment as? HomeFragment
                fragment?.binding?.swipeRefresh?.isRefreshing = it.isLoading
            } else if (it is Failed) {
                context?.showToast("Unable Connect To Server, Please Try Again Later", type = MDToast.TYPE_ERROR)
            }

        }

        viewModel.listWishList.observe(viewLifecycleOwner) {
            listWishlist.clear()
            listWishlist.addAll(it)
        }

        // The badge shows the raw count; for example 3 shows "3" with a filled heart, while 0
        // hides the badge and shows the white outline heart.
        viewModel.numWishlist.observe(viewLifecycleOwner) {
            val fragment = parentFragment as? HomeFragment
            fragment?.binding?.heartBadge?.text = "$it"
            if (it != 0) {
                fragment?.binding?.mainHomeHeart?.setImageResource(R.drawable.ic_heart_fill)
                fragment?.binding?.heartBadge?.visible()
            } else {
                fragment?.binding?.mainHomeHeart?.setImageResource(R.drawable.ic_heart_white)
                fragment?.binding?.heartBadge?.gone()
            }
            Timber.i("Number of wishlist ~ $it")
        }

        // Every product is stamped with stockStatus "available" before it is stored, so
        // showDynamicLink, which needs a non-null stockStatus, can match any non-header product
        // loaded here.
        viewModel.products.observe(viewLifecycleOwner) {
            listProduct.clear()
            it.onEach {
                it.stockStatus = "available"
            }
            listProduct.addAll(it)
            Timber.d("total product :" + it.size)
            binding.recyclerViewProduct.adapter?.notifyDataSetChanged()

        }

        // getContentIfNotHandled yields the event content once; on a repeat or null the receiver
        // is not a Loading and the block does nothing.
        viewModel.notifyStates.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled().apply {

                if (this is Loading) {
                    // The progress flag is only pushed while the sheet is open, and getSafe lets
                    // the ?. skip the update when no outlet sits at selectedOutletPosition.
                    if (bottomSheetDialog.isShowing) {
                        Timber.i("data : ${Gson().toJson(selectedProductAndOutlet)}")
                        val networkUser = selectedProductAndOutlet.getSafe(selectedOutletPosition)
                        networkUser?.notifyOnProgress = this.isLoading
                        sheetView.recyclerView.adapter?.notifyItemChanged(selectedOutletPosition)
                    }
                }
            }

        }

        view.setupSnackbar(this, viewModel.snackbarText)
        context?.setupToast(this, viewModel.toastText)
    }

    /**
     * Loads the wishlist, wires the parent's refresh, login and search controls, creates the
     * product adapter and reads the cached outlet list.
     */
    private fun setupView() {
        viewModel.doGetWishList()
        val fragment = parentFragment as? HomeFragment
        fragment?.binding?.swipeRefresh?.apply {
            setOnRefreshListener {
                viewModel.doGetProductComplete()
                fragment.refreshUnreadInbox()
            }
        }

        // The adapter gets listProduct itself, so later notifyDataSetChanged calls show whatever
        // the observers have put into it.
        binding.recyclerViewProduct.adapter = ProductMenuAdapter(
            fragment = this,
            header = 0,
            menu = 1,
            layoutId = R.layout.item_menus,
            data = listProduct
        )

        // Retry reverses what checkListProduct does for an empty list: the refresh layout comes
        // back and the empty view is hidden.
        binding.layNoView.btnTryAgain.setOnClickListener {
            viewModel.doGetProductComplete()
            (parentFragment as? HomeFragment)?.binding?.swipeRefresh?.visible()
            binding.layNoView.root.gone()
        }
        (parentFragment as? HomeFragment)?.binding?.tabPriceLogin?.btnPriceLogin?.setOnClickListener {
            startActivity(Intent(context, LoginActivity::class.java))
        }
        (parentFragment as? HomeFragment)?.binding?.mainHomeToolbar?.setOnClickListener {
            startActivity(Intent(activity, SearchMenuActivity::class.java))
        }

        fragment?.showFabMenu()
        // The outlet list is stored as JSON under LIST_OUTLET; the anonymous TypeToken keeps the
        // List<Outlet> element type for Gson at runtime.
        outlet = Gson().fromJson(
            sharedPref.getString(SharedPref.LIST_OUTLET),
            object : TypeToken<List<Outlet>>() {}.type
        )
        Timber.i("outlet product : $outlet")

    }

    override fun onResume() {
        super.onResume()
        // Products are reloaded on every resume, in addition to the load started in onViewCreated.
        viewModel.doGetProductComplete()
    }

    private fun setupBottomSheetMenu() {
        bottomSheetDialog = BottomSheetDialogExpnded(requireContext())
        // Inflated with a null parent because the dialog's own container becomes the parent
        // through setContentView.
        _sheetView = BottomSheetMenuBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        bottomSheetDialog.setContentView(sheetView.root)
        sheetView.recyclerView.layoutManager = LinearLayoutManager(context)
        // On each show the Material bottom sheet view is looked up by its library id and forced
        // fully expanded; the !! throws if that view is absent.
        bottomSheetDialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            sheetView.viewPager.adapter?.notifyDataSetChanged()
        }

        // Wishlist button visibility is decided once here from the stored login flag, so a later
        // login only shows it after the view is rebuilt.
        if(sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
           sheetView.btnWishlist.visible()
        } else {
            sheetView.btnWishlist.gone()
        }
        // The contact and coordinate lists start empty, and the outlet rows come from
        // selectedProductAndOutlet, which itemClick refills.
        sheetView.recyclerView.adapter = BottomSheetOutletAdapter(
            fragment = this,
            contacts = arrayListOf(),
            latitudes = arrayListOf(),
            longitudes = arrayListOf(),
            layoutId = R.layout.item_bottom_sheet,
            data = selectedProductAndOutlet
        )
        sheetView.recyclerViewVariant.adapter =
            BottomSheetVariantAdapter(fragment = this,
                layoutId = R.layout.item_variant,
                data = listVariant)

        // Tapping a gallery page opens the zoom dialog for the photo at that page's position.
        sheetView.viewPager.adapter = GalleryAdapter(childFragmentManager, photoList) { position, view, motionEvent -> itemImageSliderClick(photoList[position], position) }

    }

    /**
     * Asks the view model for the linked product, then either waits for the full list or observes
     * the single-product result, depending on whether listProduct is already filled.
     */
    fun shareProductDynamicLink(id: String) {
        viewModel.getProductDeepLink(id.toInt())
        Timber.d("get list product >>> $id, $listProduct")
        if (listProduct.isEmpty()) {
            this.lifecycleScope.launch {
                try {

                    // Wait up to one second for the product list to be loaded
                    withTimeout(1000) {
                        while (listProduct.isEmpty()) {
                            delay(100)
                        }
                    }

                    Timber.d("[WAIT] finish...")
                    // The search runs against listProduct, not the product fetched by
                    // getProductDeepLink.
                    requireActivity().runOnUiThread { showDynamicLink(id, listProduct) }
                } catch (e: Exception) {
                    Timber.d("[WAIT] err: $e")
                    requireActivity().runOnUiThread {
                        context?.showToast("Product Not Found", MDToast.LENGTH_LONG, MDToast.TYPE_INFO)
                    }
                }
            }

        } else {

            // Old observers are removed first so repeated deep links do not stack observers, and
            // results for any other product id are ignored.
            viewModel.productItem?.removeObservers(viewLifecycleOwner)
            viewModel.productItem?.observe(viewLifecycleOwner) {
                if (it.productId != id) return@observe
                showDynamicLink(id, arrayListOf(it))
                Timber.d("[WAIT] show 2..." + id + " || " + arrayListOf(it))
            }
        }
    }

    /**
     * Opens the sheet through itemClick for the entry with this id, or shows the not-found toast.
     */
    fun showDynamicLink(id: String, list: ArrayList<Product>) {
        // Only a non-header entry with a non-null stockStatus and the same id counts; the index
        // refers to the given list, which is passed on unchanged to itemClick.
        val index = list.indexOfFirst { it.productId == id && !it.isHeader && it.stockStatus != null }
        if (index < 0) {
            context?.showToast("Product Not Found", MDToast.LENGTH_LONG, MDToast.TYPE_INFO)
        } else {
            Timber.d("position list product is $index")
            itemClick(index, list)
            Timber.d("get dynamic link $index, $list")
        }
    }

    fun requestNotifyProduct(id: Int,) {
        // The quantity picker's result is sent to the view model, and a null quantity falls back
        // to 1.
        context?.showQtyNotifyProduct(android.R.color.white) {
            viewModel.requestNotifyProduct(id, it ?: 1)
        }
    }
    /**
     * Guests get a price-login toast but the sheet still opens; header rows return before any
     * state changes.
     */
    override fun itemClick(position: Int, listData: List<*>?) {
        if (!sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            context?.showToast("Want to see a price? Please Login first!", type = MDToast.TYPE_INFO)
        }
        val product = listData?.get(position) as Product?
        if (product?.isHeader == true) {
            return
        }
        selectedProduct = product
        selectedProductAndOutlet.clear()
        product?.listOutlet?.let { selectedProductAndOutlet.addAll(it) }

        // The !! throws if the list entry at position was null, since selectedProduct was just set
        // from it.
        if(selectedProduct!!.isWishlist){
            sheetView.btnWishlist.setImageResource(R.drawable.ic_heart_fill)
        }else {
            sheetView.btnWishlist.setImageResource(R.drawable.ic_heart)
        }

        sheetView.txtMenu.text = product?.name
        sheetView.txtUnit.text = "${"Satuan Unit"}:${product?.unit}"

        if (product?.unitDesc != null) {
            sheetView.txtDesc.text = product?.unitDesc!!.setTextFromHtml()
            sheetView.txtDesc.visible()
        } else {
            sheetView.txtDesc.gone()
        }

        bottomSheetDialog.show()
        // A missing photo is passed as an empty string, and tapping the image opens it zoomed at
        // position 0.
        sheetView.imgSlider.loadWithGlide(product?.photo ?: "",requireContext())
        sheetView.imgSlider.setOnClickListener { itemImageSliderClick(product?.photo ?: "",0) }

        Timber.i("list variant: ${Gson().toJson(product?.listVariant)}")
        // Variants are cleared and refilled in place because BottomSheetVariantAdapter holds
        // listVariant, and the divider shows only when at least one variant exists.
        listVariant.clear()
        if (!product?.listVariant.isNullOrEmpty()) {
            product?.listVariant?.let {
                listVariant.addAll(it)
            }
        }

        sheetView.lineVariantBottom.setVisible(listVariant.isNotEmpty())
        Timber.i("show ${listVariant.size} variant of ${product?.name}")

        sheetView.recyclerView.adapter?.notifyDataSetChanged()
        sheetView.recyclerViewVariant.adapter?.notifyDataSetChanged()

        Timber.i("data now : ${Gson().toJson(selectedProductAndOutlet)}")


        // Listeners are reassigned on every open and read selectedProduct when clicked, so they
        // act on the product currently shown.
        sheetView.imgShare.setOnClickListener {
            getBitmapFromImage(selectedProduct?.photo)
            Timber.d("Product photo >> ${selectedProduct?.photo}")
        }

        sheetView.btnWishlist.setOnClickListener {
            // Every listWishlist entry with the same productId is removed by its crmFKId; the icon
            // flips at once, and the states observer later reloads the data and dismisses the
            // sheet.
            if (selectedProduct!!.isWishlist) {
                for (data in listWishlist) {
                    if (data.wishlistProduct?.productId == selectedProduct!!.productId) {
                        data.crmFKId?.let { it1 -> viewModel.removeWishlist(it1.toInt()) }
                    }
                }
                sheetView.btnWishlist.setImageResource(R.drawable.ic_heart)
            } else {
                viewModel.addWishlist(selectedProduct!!.productId.toInt())
                sheetView.btnWishlist.setImageResource(R.drawable.ic_heart_fill)
            }
        }

    }

    /**
     * Glide decodes the photo URL into a Bitmap and hands it to getBitmapUri; a null URL uses the
     * bundled default image instead.
     */
    private fun getBitmapFromImage(imageUrl: String?,){
        if(imageUrl != null){
            Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        Timber.d("image bitmap >> $resource")
                        getBitmapUri(resource)
                    }

                    // No view holds the bitmap, so there is nothing to release when Glide clears
                    // the target.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        } else {
            val bm = BitmapFactory.decodeResource(resources, R.mipmap.default_image)
            getBitmapUri(bm)
        }
    }

    /**
     * Runs in lifecycleScope; any exception from building the link, writing the file or starting
     * the chooser is caught and its message shown as a toast.
     */
    private fun getBitmapUri(bmp: Bitmap){
        val fragment = this
        fragment.lifecycleScope.launch {
            try {
                val linkShare = createDynamicLinkShort("product", fragment.selectedProduct?.productId)
                val file =
                    File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".jpeg")
                Timber.d("Image file >>> $file")
                val out = FileOutputStream(file)
                // JPEG at quality 90; the stream is closed right after compressing.
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.close()

                if (Build.VERSION.SDK_INT >= 24) {
                    fragment.bmpUri = FileProvider.getUriForFile(
                        requireContext(), getString(R.string.provider_id), file
                    )
                    Timber.i("provider : ${getString(R.string.provider_id)}")
                    Timber.d("Image file uri >24 -->>> ${fragment.bmpUri}")
                } else {
                    fragment.bmpUri = Uri.fromFile(file)
                    Timber.d("Image file uri <24 -->>> ${fragment.bmpUri}")
                }

                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "${"Temukan produk"} ${fragment.selectedProduct?.name}. ${"Dapatkan sekarang juga hanya di"} ${fragment.getString(R.string.app_name)}. $linkShare")
                    type = "text/plain"
                    putExtra(Intent.EXTRA_STREAM, fragment.bmpUri)
                    type = "image/*"
                }
                startActivity(Intent.createChooser(intent, "${"Please select app"} : "))
                Timber.d("Share product $intent")
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.i("Share product failed $e")
                requireActivity().runOnUiThread {
                    context?.showToast("${e.message}")
                }
            }
        }

    }

    /**
     * Opens a zoom dialog for the given URL; position plays no part.
     */
    override fun itemImageSliderClick(imageUrl: String, position: Int) {
        CustomAlertImageZoom(requireContext(), imageUrl ).show()
    }

    /**
     * For a null or empty list, hides the parent's refresh layout, shows the empty view and runs
     * the callback; otherwise it restores the list view.
     */
    private fun checkListProduct(listData: List<Product>? = null,function:()-> Unit){
        if (listData.isNullOrEmpty()) {
            (parentFragment as? HomeFragment)?.binding?.swipeRefresh?.gone()
            binding.layNoView.root.visible()
            function()
        } else {
            (parentFragment as? HomeFragment)?.binding?.swipeRefresh?.visible()
            binding.layNoView.root.gone()
        }
    }

    override fun onDestroyView() {
        // The guard covers a view destroyed before setupBottomSheetMenu ran; the dialog is
        // dismissed before the bindings are nulled.
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
        _binding = null
        _sheetView = null
        super.onDestroyView()
    }

    /**
     * Returns the view model's list itself, not a copy, so changes made by callers reach the view
     * model.
     */
    fun getCategoryList(): ArrayList<AlertMenu>{
        return viewModel.mergeListAlertMenu
    }

    fun scrollMenu(position: Int){
        Timber.i("$this Position --> $position")
        // Each call installs a fresh LinearLayoutManager, then scrolls so the item at position
        // sits at the top with zero offset.
        val llm = LinearLayoutManager(context)
        binding.recyclerViewProduct.layoutManager = llm
        llm.scrollToPositionWithOffset(position, 0)
        binding.recyclerViewProduct.adapter?.notifyDataSetChanged()
    }
}
