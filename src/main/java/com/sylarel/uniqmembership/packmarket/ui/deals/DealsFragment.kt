/*
 * Shows a paged list of deals, plus the user's points and voucher count when the shared login flag
 * is set. The fragment registers LiveData observers on the injected view model and sends it load
 * requests. Loading states drive the refresh spinner, and failures show an error toast. Each
 * network state update switches between the list and the empty-state layout. Tapping a deal opens
 * its detail screen for a result, and an OK result reloads the data.
 */
package com.sylarel.uniqmembership.packmarket.ui.deals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Deals
import com.sylarel.uniqmembership.packmarket.databinding.FragmentDealsBinding
import com.sylarel.uniqmembership.packmarket.ui.deals.mydeals.MyDealsActivity
import com.sylarel.uniqmembership.packmarket.ui.detaildeals.DetailDealsActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.toDotSeparate
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.paging.Comparators
import com.sylarel.uniqmembership.packmarket.util.paging.PagingAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DealsFragment : Fragment() {
    private lateinit var binding: FragmentDealsBinding
    private val viewModel: DealsViewModel by viewModel()
    private val sharedPref: SharedPref by inject()

    companion object {
        // Request code for the detail screen. Only an OK result carrying this code triggers a
        // reload in onActivityResult.
        const val RC_BUY_DEALS = 20
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deals, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Success is ignored on purpose. Only Loading changes the spinner, so the spinner stops
        // only when a Loading state reports false.
        viewModel.states.observe(viewLifecycleOwner, {
            when (it) {
                is DealsViewModel.Success -> {
                    //do nothing
                }
                is Failed   -> {
                    context?.showToast(it.error, type = MDToast.TYPE_ERROR)
                }
                is Loading  -> {
                    binding.swipeRefreshDeal.isRefreshing = it.isLoading
                }
            }
        })

        val adapterPaging = PagingAdapter<Deals>(
                R.layout.item_voucher,
                Comparators.DEAL_COMPARATOR,
                { view, item, _ ->
                    view.setOnClickListener {
                        val intent = Intent(context, DetailDealsActivity::class.java)
                        // The cast throws ClassCastException if the item is not Parcelable. The
                        // receiving activity reads the item under this exact key.
                        intent.putExtra("detail deals", item as Parcelable)
                        startActivityForResult(intent, RC_BUY_DEALS)
                    }
                }
        )
        binding.recyclerView.adapter = adapterPaging

        viewModel.dealLiveData.observe(viewLifecycleOwner, { adapterPaging.submitList(it) })
        viewModel.networkState.observe(viewLifecycleOwner, {
            adapterPaging.networkState = it
            // The adapter's current item count decides what is visible. For example, zero items
            // hides the swipe layout and shows the "Belum ada promo" view.
            changeNoDataState(adapterPaging.itemCount > 0)
        })

        viewModel.myPoint.observe(viewLifecycleOwner, {
            val point = it.toDotSeparate()
            // Joins the formatted point value with the localized points label.
            binding.txtMyPoints.text = "$point ${resources.getString(R.string.points)}"
        })

        viewModel.totalMyDeals.observe(viewLifecycleOwner, {
            val myVoucher = it.toDotSeparate()
            binding.btnVoucher.text = "$myVoucher ${"voucher"}"
        })

        binding.layNoView.txtMessage.text = "Belum ada promo"
    }

    /**
     * True shows the list container and hides the empty view. False does the reverse.
     */
    fun changeNoDataState(state: Boolean) {
        binding.swipeRefreshDeal.visibility(state)
        binding.layNoView.root.visibility(!state)
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.CONTENT, "List Deals")
        }

        // onResume runs after onViewCreated. On first display the list is therefore requested
        // twice: reloadDeals from setupView and doGetDeals here. Points are fetched only for
        // logged-in users.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) viewModel.doGetMyPoint()
        viewModel.doGetDeals()
    }

    private fun setupView() {
        // The points card is only made visible here, never hidden. A logged-out user keeps the
        // card in its layout default state.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            binding.cardView.visible()
        }

        binding.btnVoucher.setOnClickListener {
            startActivity(Intent(context, MyDealsActivity::class.java))
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.layNoView.apply {
            btnTryAgain.setOnClickListener {
                swipeDeal()
                // For logged-out users, visibility is not restored here. It is left to the network
                // state observer calling changeNoDataState.
                if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
                    binding.cardView.visible()
                    binding.swipeRefreshDeal.visible()
                    binding.layNoView.root.gone()
                }
            }
        }

        binding.swipeRefreshDeal.setOnRefreshListener {
            swipeDeal()
        }

        // Initial load, started before the observers are attached in observeViewModel.
        swipeDeal()
    }

    private fun swipeDeal() {
        // Voucher total and points need a logged-in user. The deal list is reloaded in every case.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            viewModel.doTotalMyDeals()
            viewModel.doGetMyPoint()
        }
        viewModel.reloadDeals()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results from any launched activity are ignored, so the list is not
        // refreshed.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == RC_BUY_DEALS) swipeDeal()
    }
}
