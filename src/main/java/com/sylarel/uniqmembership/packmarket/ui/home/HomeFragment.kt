/*
 * Builds the home screen: a two-page product/outlet pager, an auto-sliding banner, header badges
 * for inbox, wishlist and cart, social links, and a bottom sheet for sending a purchase order with
 * an optional photo. onViewCreated builds the order sheet first, then wires the pagers, click
 * handlers and LiveData observers. HomeViewModel supplies banners, badge counts and order state
 * events, and EditAddressViewModel supplies the address list whose default entry is saved to
 * SharedPref. The login flag in SharedPref decides whether addresses load, counts are fetched,
 * badge observers attach and the order sheet opens. A photo path flows from onActivityResult into
 * viewModel.imagePath, which the sheet's binding model shares and which is cleared after a
 * successful order.
 */
package com.sylarel.uniqmembership.packmarket.ui.home

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetOrderBinding
import com.sylarel.uniqmembership.packmarket.databinding.FragmentHomeBinding
import com.sylarel.uniqmembership.packmarket.ui.address.EditAddressViewModel
import com.sylarel.uniqmembership.packmarket.ui.cart.CartvActivity
import com.sylarel.uniqmembership.packmarket.ui.home.menu.MenuFragment
import com.sylarel.uniqmembership.packmarket.ui.home.outlet.OutletFragment
import com.sylarel.uniqmembership.packmarket.ui.inbox.InboxActivity
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.ui.wishlist.WishListActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.getFilePath
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.mvvm.setupSnackbar
import com.sylarel.uniqmembership.packmarket.util.view.CustomTabLayout
import com.sylarel.uniqmembership.packmarket.util.view.ImageSlideAdapter
import com.sylarel.uniqmembership.packmarket.util.view.ViewPagerAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.view.CustomAlertMenu
import com.valdesekamdem.library.mdtoast.MDToast

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Implements OnItemImageSlideClick so that taps on banner pages come back to itemImageSliderClick.
 */
class HomeFragment : Fragment(), ImageSlideAdapter.OnItemImageSlideClick, LifecycleObserver {
    /**
     * Assigned in onCreateView; every setup step in onViewCreated reads it, so touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Both are created in setupBottomSheet, which onViewCreated calls before the statesEvent
     * observer and the order button can reach them.
     */
    private lateinit var bindingPurchaseOrder: BottomSheetOrderBinding
    lateinit var bottomSheetDialog: BottomSheetDialog

    private val viewModel: HomeViewModel by viewModel()
    private val editViewModel: EditAddressViewModel by viewModel()
    private val sharedPref: SharedPref by inject()

    /**
     * Holds the MediaStore URI that openCamera reserves before launching the camera. The camera
     * writes the photo there, and onActivityResult reads it back for IMAGE_CAPTURE_CODE.
     */
    private var image_uri: Uri? = null

    /**
     * The adapter keeps this same list instance, so loadBanner refills it in place rather than
     * replacing it. Index i here matches viewModel.bannerList[i].
     */
    private val listImage: ArrayList<String> = ArrayList()

    /**
     * Request codes that let onActivityResult tell camera results from gallery results. Both
     * permission requests share PERMISSION_CODE.
     */
    private val PERMISSION_CODE   = 100
    private val IMAGE_CAPTURE_CODE= 101
    private val IMAGE_PICK_CODE   = 102

    /**
     * Addresses passed to opeUrl by the link handlers in onViewCreated.
     */
    private val URL_TOKPED    = "https://marketplace.example/store"
    private val URL_IG        = "https://social.example/shop/"
    private val URL_FB        = "https://social.example/pages/shop"
    private val URL_WEB       = "https://www.shop.example/"
    private val URL_LINK_TREE = "https://links.example/shop/"

    /**
     * Kept as fields so the FAB handler calls getCategoryList and scrollMenu on the same
     * MenuFragment instance that sits at page 0 of viewPager.
     */
    var menuFragment  = MenuFragment()
    var outletFragment= OutletFragment()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The order matters: the bottom sheet is built first, then the pagers and listeners, and then
     * the initial loads that start the observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i("config: ${resources.configuration.smallestScreenWidthDp}")
        setupBottomSheet()

        // Only logged-in users fetch addresses. The result arrives through the addressList
        // observer further down.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
            editViewModel.getAddressList()
        }

        with(binding){
            // The order of addFragment fixes the page indexes: 0 is the product menu and 1 is
            // outlets. The tab click handlers and onPageSelected depend on these numbers.
            viewPager.adapter = ViewPagerAdapter(childFragmentManager).apply {
                addFragment(menuFragment, getString(R.string.product))
                addFragment(outletFragment, getString(R.string.outlet))
            }
            Timber.i("menuFragment: $menuFragment")

            val customTabLayout = CustomTabLayout(tabLayout, viewPager)

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Runs on every drag frame and hides the login price tab for logged-in users.
                    // For guests, only onPageSelected decides whether it shows.
                    if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
                        binding.tabPriceLogin.root.visibility= View.GONE
                    }
                }

                override fun onPageSelected(position: Int) {
                    customTabLayout.setOnClickItem(position) {}

                    // Page 0 shows the category FAB, and shows the price tab only to guests. Any
                    // other page hides both.
                    if (position == 0){
                        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
                            binding.tabPriceLogin.root.visibility= View.GONE
                        }else{
                            binding.tabPriceLogin.root.visibility= View.VISIBLE
                        }
                        showFabMenu()
                    }else{
                        hideFabMenu()
                        binding.tabPriceLogin.root.visibility= View.GONE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) = Unit

            })

            // At this point listImage is still empty. loadBanner fills it later and notifies the
            // adapter.
            viewPagerBanner.adapter = ImageSlideAdapter(
                listImage, requireContext(), this@HomeFragment)

            viewPagerBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                    Timber.d("[BANNER] onPageScrollStateChanged: $state")
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    Timber.d("[BANNER] onPageScrolled: $position")
                }

                // Reports the page the user landed on to the view model, which keeps the current
                // banner position.
                override fun onPageSelected(position: Int) {
                    Timber.d("[BANNER] onPageSelected: $position")
                    viewModel.setCurrentBannerPosition(position)
                }

            })

            mainHomeInbox.setOnClickListener {
                startActivity(Intent(activity, InboxActivity::class.java))
            }

            mainHomeHeart.setOnClickListener {
                startActivity(Intent(activity, WishListActivity::class.java))
            }

            mainHomeCart.setOnClickListener {
                startActivity(Intent(activity, CartvActivity::class.java))
            }

            // The text and the button of each tab both set currentItem. The resulting page change
            // then runs onPageSelected, which updates the FAB and the price tab.
            tabLayout.txtTabProduct.setOnClickListener {
                binding.viewPager.currentItem = 0
            }

            tabLayout.btnTabProduct.setOnClickListener {
                binding.viewPager.currentItem = 0
            }

            tabLayout.txtTabOutlet.setOnClickListener {
                binding.viewPager.currentItem = 1
            }

            tabLayout.btnTabOutlet.setOnClickListener {
                binding.viewPager.currentItem = 1
            }

            for (e in listOf(imgFb, txtFb))
                e.setOnClickListener { opeUrl(URL_WEB) }

            for (e in listOf(imgIg, txtIg))
                e.setOnClickListener { opeUrl(URL_IG) }

            // Shows a custom-product dialog. Its positive action opens URL_LINK_TREE, and its
            // dismiss button is labelled separately.
            for (e in listOf(imgTokped, txtTokped))
                e.setOnClickListener {
                    requireContext().showMessage(
                    "Mau kemasan dengan logo Brand-mu atau mau sesuai ukuran yang kamu butuhkan?\n\n" +
                            "Hubungi admin custom kami untuk berkonsultasi atau memesan custom produkmu!\n",
                    "CUSTOM PRODUK",
                    { _, _ -> opeUrl(URL_LINK_TREE) },
                    dismissText = "HUBUNGI ADMIN",
                )
            }


            // refreshUnreadInbox fetches counts for logged-in users only. loadBanner starts the
            // slide and attaches the banner observers. loadNumBadge attaches the badge observers
            // or hides the badges.
            refreshUnreadInbox()
            loadBanner()
            loadNumBadge()

            // Guests get a login prompt instead of the order sheet. Its action starts
            // LoginActivity.
            txtOrderHere.setOnClickListener {
                if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
                    bottomSheetDialog.show()
                }else{
                    context?.let { ctx ->
                        ctx.showMessage(
                            getString(R.string.please_login_first),
                            "LOGIN REQUIRED",
                            { _, _ -> startActivity(Intent(context, LoginActivity::class.java)) },
                            dismissText = "LOGIN"
                        )
                    }

                }

            }

            // Each state arrives wrapped in a single-use event. getContentIfNotHandled yields null
            // once the state has been consumed, so an event already handled is not acted on again.
            viewModel.statesEvent.observe(viewLifecycleOwner){ event ->
                event.getContentIfNotHandled()?.let { state ->
                    when(state){
                        is HomeViewModel.PurchaseOrderStart -> {
                            // Swaps the send button for a spinner while the order is in flight, so
                            // it cannot be sent again meanwhile.
                            bindingPurchaseOrder.btnSendPurchaseOrder.visibility = View.GONE
                            bindingPurchaseOrder.progressSendOrder.visibility = View.VISIBLE
                        }

                        is HomeViewModel.PurchaseOrderSuccess -> {
                            // On success, the photo, imagePath, description and quantity are all
                            // reset so the next order starts blank, then the sheet closes.
                            bindingPurchaseOrder.progressSendOrder.visibility = View.GONE
                            bindingPurchaseOrder.btnSendPurchaseOrder.visibility = View.VISIBLE
                            bindingPurchaseOrder.imvPhotoPOrder.visibility(false)
                            viewModel.imagePath = null
                            bindingPurchaseOrder.edtProductDescription.setText("")
                            bindingPurchaseOrder.edtQtyPOrder.setText("")

                            bottomSheetDialog.context.showToast("Your Order Success", type = MDToast.TYPE_SUCCESS)
                            bottomSheetDialog.dismiss()
                        }

                        is Failed -> {
                            // On failure, the button comes back and the entered fields are kept,
                            // so the user can retry.
                            bindingPurchaseOrder.progressSendOrder.visibility = View.GONE
                            bindingPurchaseOrder.btnSendPurchaseOrder.visibility = View.VISIBLE

                            bottomSheetDialog.context.showToast(state.error, type = MDToast.TYPE_ERROR)
                        }
                    }

                }
            }

            // Each emission scans every address and saves each default one. If several are
            // flagged, the last one wins; for example, [A not default, B default] saves B. A null
            // list is ignored.
            editViewModel.addressList.observe(viewLifecycleOwner){
                it?.let {
                    for (address in it){
                        if (address.isDefault){
                            sharedPref.saveJson(SharedPref.MAIN_ADDRESS, address)
                        }
                    }
                }
            }

            // Opens a category picker built from menuFragment's list. Choosing an item scrolls the
            // menu to it, and an empty list shows a message instead. d!! throws if the picker
            // reports a null selection.
            fabMenu?.setOnClickListener {
                menuFragment.getCategoryList().let {
                    if(it.isNotEmpty()){
                        val menu = CustomAlertMenu(requireContext(), it)
                        Timber.i("menuFragment: $menuFragment")
                        menu.show()
                        menu.setupView{ list, d ->
                            Timber.i("--> $d, $list")
                            menuFragment.scrollMenu(d!!)
                            menu.dismis()
                        }
                    }else{
                        context?.showMessage("no category data available")
                    }

                }
            }

            setupSnackbar(view, this@HomeFragment, viewModel.snackbarText)
            Timber.i("finish init homeFragment...")
        }
    }

    fun showFabMenu(){
        binding.fabMenu.visibility = View.VISIBLE
    }

    fun hideFabMenu(){
        binding.fabMenu.visibility = View.GONE
    }

    /**
     * Refetches counts each time the fragment resumes, so the badges reflect changes made in the
     * inbox, wishlist or cart screens.
     */
    override fun onResume() {
        super.onResume()
        refreshUnreadInbox()
    }

    /**
     * Inflates the order form with data binding and wraps it in a BottomSheetDialog that opens
     * fully expanded. It also wires the gallery and camera pickers behind runtime permission
     * checks.
     */
    private fun setupBottomSheet(){

        bottomSheetDialog = BottomSheetDialog(requireContext())
        bindingPurchaseOrder = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bottom_sheet_order, null,false)
        // The sheet binds to the same HomeViewModel instance, so the imagePath that
        // onActivityResult sets is the value the form's model sees.
        bindingPurchaseOrder.setModel(viewModel)
        bottomSheetDialog.setContentView(bindingPurchaseOrder.root)



        // Forces STATE_EXPANDED on every show so the whole form is visible. The !! throws if the
        // dialog has no design_bottom_sheet view.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).let { dialog ->
                val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                val behavior= BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        bindingPurchaseOrder.btnListPurchaseOrder.setOnClickListener {
            bottomSheetDialog.dismiss()
            startActivity(Intent(context, PurchaseActivity::class.java))
        }
        for (e in listOf(bindingPurchaseOrder.btnImgGallery, bindingPurchaseOrder.txtGallery)){
            e.setOnClickListener {
                // Before API 23, permissions are granted at install, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(requireContext(),
                            android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

                        val permission = arrayOf( android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        // When the permission is missing, this tap only requests it and does not
                        // open the picker.
                        requestPermissions(permission, PERMISSION_CODE)
                    }else{
                        pickPhotoFromGallery()
                    }
                }else{
                    pickPhotoFromGallery()
                }
            }
        }
        for (e in listOf(bindingPurchaseOrder.btnImgCamera, bindingPurchaseOrder.txtCamera)){
            e.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either is
                    // denied, both are requested together.
                    if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                        ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                    ){
                        val permission = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        requestPermissions(permission, PERMISSION_CODE)
                    }else{
                        openCamera()
                    }
                }else{
                    openCamera()
                }

            }
        }

    }

    /**
     * ACTION_PICK limited to image MIME types. The chosen image comes back as a content URI in
     * data.data.
     */
    private fun pickPhotoFromGallery(){
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, IMAGE_PICK_CODE)
    }

    /**
     * Inserts an empty MediaStore image row to get a target URI, then tells the camera to write
     * the full photo there through EXTRA_OUTPUT.
     */
    private fun openCamera(){
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        image_uri = requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri)
        startActivityForResult(cameraIntent, IMAGE_CAPTURE_CODE)
    }

    /**
     * Clears the previous photo before checking the result. A cancelled or unrelated result
     * therefore leaves the preview hidden and imagePath null; for example, backing out of the
     * camera gives RESULT_CANCELED and no photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(bindingPurchaseOrder){
            imvPhotoPOrder.visibility(false)
            viewModel.imagePath = null

            if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_CAPTURE_CODE){
                imvPhotoPOrder.setImageURI(image_uri)

                // getFilePath turns the content URI into a path for the view model. If image_uri
                // is null, imagePath stays null.
                viewModel.imagePath = image_uri?.let { getFilePath(it, requireContext()) }
                imvPhotoPOrder.visibility(true)

            }else if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_PICK_CODE){
                imvPhotoPOrder.setImageURI(data?.data)
                viewModel.imagePath = data?.data?.let { getFilePath(it, requireContext()) }
                imvPhotoPOrder.visibility(true)

            }
        }

    }

    /**
     * Opens the address in a Custom Tab with a primaryColor toolbar. If anything throws, it shows
     * the error in a toast and falls back to a plain ACTION_VIEW intent.
     */
    private fun opeUrl(url: String){
        try {
            val builder = CustomTabsIntent.Builder()
            val toolbarClr = ContextCompat.getColor(requireContext(), R.color.primaryColor)

            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarClr).build()

            builder.setDefaultColorSchemeParams(colorSchemeParams)

            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(requireContext(), url.toUri())
        }catch (e: Exception) {
            Toast.makeText(requireActivity(), "err: $e", Toast.LENGTH_SHORT).show()
            startActivity(
                Intent(Intent.ACTION_VIEW, url.toUri())
            )
        }

    }


    /**
     * Badge observers attach only if the user is logged in when the view is created; guests get
     * all three badges hidden. Each observer writes the count, then picks the icon: for example,
     * numCart 3 shows "3" with a red cart, while 0 hides the badge and uses the plain cart.
     */
    private fun  loadNumBadge(){
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
            with(binding){
                viewModel.numInbox.observe(viewLifecycleOwner){
                    mainHomeInbox.setImageResource(R.drawable.bell_outline)
                    inboxBadge.text = it.toString()

                    if(it <= 0) {
                        mainHomeInbox.setImageResource(R.drawable.bell_outline)
                        inboxBadge.gone()
                    }else{
                        mainHomeInbox.setImageResource(R.drawable.bell_outline_red)
                        inboxBadge.visible()
                    }
                }

                viewModel.numWishlist.observe(viewLifecycleOwner){
                    mainHomeHeart.setImageResource(R.drawable.ic_heart_white)
                    heartBadge.text = it.toString()

                    if(it <= 0) {
                        mainHomeHeart.setImageResource(R.drawable.ic_heart_white)
                        heartBadge.gone()
                    }else{
                        mainHomeHeart.setImageResource(R.drawable.ic_heart_fill)
                        heartBadge.visible()
                    }
                }

                viewModel.numCart.observe(viewLifecycleOwner){
                    mainHomeCart.setImageResource(R.drawable.ic_cart_red)
                    cartBadge.text = it.toString()

                    if(it <= 0) {
                        mainHomeCart.setImageResource(R.drawable.ic_cart)
                        cartBadge.gone()
                    }else{
                        mainHomeCart.setImageResource(R.drawable.ic_cart_red)
                        cartBadge.visible()
                    }
                }

            }
        }else{
            binding.inboxBadge.gone()
            binding.heartBadge.gone()
            binding.cartBadge.gone()
        }
    }

    private fun loadBanner() {
        viewModel.runAutoSlideBanner()

        viewModel.banner.observe(viewLifecycleOwner) {
            // Both lists are cleared before refilling, so each emission replaces the banners
            // instead of appending. This also keeps listImage and bannerList aligned by index for
            // itemImageSliderClick.
            listImage.clear()
            viewModel.bannerList.clear()

            viewModel.bannerList.addAll(it)
            it.forEach { banner ->
                listImage.add(banner.photo)
            }
            binding.viewPagerBanner.adapter?.notifyDataSetChanged()
        }

        // Each event carries a page index, which is scrolled to with animation. Because the events
        // are single-use, a page is applied only once.
        viewModel.refreshBanner.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { page ->
                logD("BANNER", "load page $page")
                binding.viewPagerBanner.setCurrentItem(page, true)
            }
        }
    }

    /**
     * Starts three count requests for logged-in users. The results reach the screen through the
     * numInbox, numWishlist and numCart observers attached in loadNumBadge.
     */
    fun refreshUnreadInbox() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)){
            viewModel.doGetUnreadInbox()
            viewModel.doGetCountWishlist()
            viewModel.doGetCartSize()
        }
    }

    /**
     * Looks up the tapped banner by the same index used in listImage. A null or blank
     * action_detail does nothing, because ifBlank turns "" into null. Any other value is opened as
     * a URI with ACTION_VIEW.
     */
    override fun itemImageSliderClick(imageUrl: String, position: Int) {
        viewModel.bannerList[position].action_detail?.let { action ->
            action.ifBlank { null }?.let {
                startActivity(Intent(Intent.ACTION_VIEW,it.toUri()))
            }
        }
    }

}
