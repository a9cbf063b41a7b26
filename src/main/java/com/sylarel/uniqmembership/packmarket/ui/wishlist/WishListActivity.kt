/*
 * Shows the wishlist screen, gated on the stored login flag: onCreate inflates the binding, loads
 * the user, fetches the cart count when logged in, then wires the views and LiveData observers.
 * checkLoginStatus picks one of three layouts: the admin container, the regular container hosting
 * a MyWishlistFragment, or a login prompt built from the empty-state layout. It reads
 * viewModel.dataUser, so it is called after getUser in both onCreate and onStart. onStart re-runs
 * that check only when no container is showing, then reloads the wishlist. The observers drive the
 * cart badge and the swipe-refresh spinner.
 */
package com.sylarel.uniqmembership.packmarket.ui.wishlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.databinding.ActivityWishListBinding
import com.sylarel.uniqmembership.packmarket.ui.cart.CartvActivity
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.CustomTabLayoutWishlist
import com.sylarel.uniqmembership.packmarket.util.view.ViewPagerAdapter
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.mvvm.Failed
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WishListActivity : BaseActivity() {

    lateinit var bottomSheet: BottomSheetDialog
    lateinit var sheetView: View
    private lateinit var binding: ActivityWishListBinding
    internal val viewModel: WishListViewModel by viewModel()
    val sharedPref: SharedPref by inject()

    private var myWishlistFragment = MyWishlistFragment()
    private var topWishlistFragment = TopWishlistFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list)
        viewModel.getUser()
        // The cart count is requested only for a logged-in user, so a logged-out user never
        // triggers that call here.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            viewModel.doGetCartSize()
        }

        setupView()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        viewModel.getUser()
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            // Both containers are hidden only after the logged-out branch ran, for example when
            // returning from LoginActivity. In that case the prompt is hidden and the layout is
            // chosen again. Otherwise the current layout is kept.
            if (binding.mainContainer.visibility != View.VISIBLE && binding.mainContainerAdmin.visibility != View.VISIBLE) {
                binding.layNoViewWish.root.gone()
                checkLoginStatus()
            }
            viewModel.doGetWishList()
        }
    }

    private fun observeViewModel() {
        viewModel.numCart.observe(this, { integer ->
            val count = integer ?: 0
            binding.cartBadge.text = count.toString()
            if (count == 0) {
                binding.cartBadge.gone()
            } else {
                binding.cartBadge.visible()
            }
        })
        viewModel.states.observe(this, { state ->
            if (state is WishListViewModel.Success) {
                binding.swipeRefreshMain.isRefreshing = false
            } else if (state is WishListViewModel.Loading) {
                // The spinner turns on only for a Loading state whose isLoadWishlist is true. Any
                // other Loading turns it off, as do Success and Failed.
                binding.swipeRefreshMain.isRefreshing = state.isLoadWishlist
            } else if (state is Failed) {
                binding.swipeRefreshMain.isRefreshing = false
            }
        })
    }

    private fun setupView() {
        checkLoginStatus()
        binding.toolbarLay.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbarLay.setNavigationOnClickListener { onBackPressed() }

        binding.swipeRefreshMain.setOnRefreshListener {
            viewModel.doGetWishList()
        }

        binding.wishlistDetailCart.setOnClickListener {
            startActivity(Intent(this, CartvActivity::class.java))
        }
        // Page order sets the indices used below: position 0 is My Wishlist and 1 is Top Wishlist.
        // The tab click listeners set currentItem to these same numbers.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(myWishlistFragment, "My Wishlist")
        adapter.addFragment(topWishlistFragment, "Top Wishlist")

        binding.viewPagerWishlist.adapter = adapter

        val viewTab = binding.tabLayoutWishlist.root
        val wishlist = CustomTabLayoutWishlist(viewTab,
            binding.viewPagerWishlist)
        binding.viewPagerWishlist.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // Every page change registers a click callback on the custom tab view and requests
                // the cart count. Both branches make the same call, so the count refreshes
                // whichever page is selected.
                wishlist.setOnClickItem(position) {
                    viewModel.doGetCartSize()
                }
                if (position == 0) {
                    viewModel.doGetCartSize()
                } else {
                    viewModel.doGetCartSize()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.tabLayoutWishlist.txtTabWishlist.setOnClickListener {
            binding.viewPagerWishlist.currentItem = 0
        }
        binding.tabLayoutWishlist.btnTabWishlist.setOnClickListener {
            binding.viewPagerWishlist.currentItem = 0
        }
        binding.tabLayoutWishlist.txtTabTopwishlist.setOnClickListener {
            binding.viewPagerWishlist.currentItem = 1
        }
        binding.tabLayoutWishlist.btnTabTopwishlist.setOnClickListener {
            binding.viewPagerWishlist.currentItem = 1
        }
    }

    private fun checkLoginStatus() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            // With a null dataUser or access, toString() yields "null", so such a user takes the
            // non-admin branch. Only an exact "admin" match shows the admin container.
            if (viewModel.dataUser?.access.toString() == "admin") {
                binding.mainContainer.gone()
                binding.mainContainerAdmin.visible()
            } else {
                binding.mainContainerAdmin.gone()
                binding.mainContainer.visible()

                // Each call commits a new MyWishlistFragment into main_container, replacing
                // whatever was there. This instance is separate from the myWishlistFragment held
                // by the pager adapter.
                supportFragmentManager.beginTransaction().replace(R.id.main_container, MyWishlistFragment())
                    .commit()
            }
        } else {
            // When logged out, both containers are hidden and the empty-state layout is reused as
            // a login prompt. Its retry button is relabelled to open LoginActivity.
            binding.mainContainerAdmin.gone()
            binding.mainContainer.gone()
            binding.layNoViewWish.root.visible()
            binding.layNoViewWish.btnTryAgain.visible()
            binding.layNoViewWish.btnTryAgain.text = getString(R.string.login)
            binding.layNoViewWish.txtMessage.text = "Please login to use this feature"
            binding.layNoViewWish.btnTryAgain.setOnClickListener {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }
}
