/*
 * Shows the user's owned deals in a list and works in two modes, picked by the "state" intent
 * extra. onCreate binds the layout, wires the views and subscribes to the view model's LiveData
 * before asking for data. In choosing mode it also loads all deals, so a buy button can appear
 * when any are available. Each list the view model emits replaces the adapter and switches between
 * the list and an empty view. Tapping an item returns it to the caller in choosing mode, or opens
 * its detail screen otherwise.
 */
package com.sylarel.uniqmembership.packmarket.ui.deals.mydeals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals
import com.sylarel.uniqmembership.packmarket.databinding.ActivityMyDealsBinding
import com.sylarel.uniqmembership.packmarket.ui.deals.DealsListActivity
import com.sylarel.uniqmembership.packmarket.ui.deals.detailmydeals.DetailMyDealsActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MyDealsActivity : BaseActivity(), GlobalAdapter.OnItemClick {

    private val viewModel: MyDealsViewModel by viewModel()

    lateinit var binding: ActivityMyDealsBinding

    private var listMyDeals: List<MyDeals>? = null

    /**
     * Compared with STATE_FOR_CHOOSING everywhere; any other value, including this default, means
     * browse mode.
     */
    private var state = "none"

    companion object {
        /**
         * A caller passes this as the "state" extra to use the screen as a picker that returns one
         * MyDeals.
         */
        const val STATE_FOR_CHOOSING = "show_and_choose_only"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_deals)

        state = intent.getStringExtra("state").safe()

        setupView()
        observeData()

        // Observers are registered first, so the first result from these requests is not missed.
        viewModel.doGetMyDeals()

        if (state == STATE_FOR_CHOOSING) viewModel.loadAllDeals()
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("select_content") {
            param("content", "My Voucher")
        }
    }

    private fun observeData() {
        viewModel.states.observe(this) { state ->
            when (state) {
                is Failed -> {
                    // A failure is treated like an empty list, so the empty view shows the error
                    // text and the toast also appears.
                    checkListDeals(null) {
                        binding.layNoView.txtMessage.text = state.error
                    }
                    showToast("Unable Connect To Server, Please Try Again Later", type = MDToast.TYPE_ERROR)
                }
                is Loading -> {
                    // The pull-to-refresh spinner follows the loading flag, covering both swipe
                    // reloads and the first load.
                    binding.swipeRefresh.isRefreshing = state.isLoading
                }
                else -> {

                }
            }
        }

        viewModel.listMyDeal.observe(this) { list ->
            listMyDeals = list
            checkListDeals(list) {
                binding.layNoView.txtMessage.text = "Belum ada Voucher"
            }

            // Builds a new adapter for each emitted list instead of updating the existing one.
            binding.recyclerView.adapter = object : GlobalAdapter<MyDeals>(R.layout.item_my_voucher, list, null, this@MyDealsActivity) {}
        }

        viewModel.totalAvailableDeals.observe(this) { result ->
            if (result > 0 && state == STATE_FOR_CHOOSING) {
                binding.btnBuyAnotherDeals.setVisible(true)
            }
        }
    }

    private fun setupView() {
        binding.swipeRefresh.apply {
            setOnRefreshListener {
                viewModel.doGetMyDeals()
            }
        }

        binding.recyclerView.apply {
            // listMyDeals is still null at this point in onCreate, so this adapter is replaced
            // once the first list arrives.
            adapter = object : GlobalAdapter<MyDeals>(R.layout.item_my_voucher, listMyDeals, null, this@MyDealsActivity) {}
        }

        binding.btnBuyAnotherDeals.setOnClickListener {
            startActivityForResult(Intent(this@MyDealsActivity, DealsListActivity::class.java), 0)
        }
    }

    override fun itemClick(position: Int, dataObject: List<*>?) {
        // state checking
        if (state == STATE_FOR_CHOOSING) {
            // In picker mode the tapped deal goes back under "data" and the screen closes.
            setResult(Activity.RESULT_OK, Intent().also {
                it.putExtra("data", dataObject?.get(position) as MyDeals?)
            })
            finish()
        } else {
            val intent = Intent(this, DetailMyDealsActivity::class.java)
            intent.putExtra("detail my deals", dataObject?.get(position) as MyDeals?)
            Timber.i("data send.. ${dataObject?.get(position) as MyDeals?}")
            // The request code is not checked on return, because onActivityResult reloads for any
            // result.
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Runs function only in the empty branch, after the empty view is shown, so callers can set
     * its message there.
     */
    private fun checkListDeals(listData: List<MyDeals>?, function: () -> Unit) {
        if (listData.isNullOrEmpty()) {
            binding.swipeRefresh.gone()
            binding.layNoView.root.visible()
            binding.layNoView.btnTryAgainVoucher.setOnClickListener {
                // In picker mode the empty view's button opens the deals list to buy one; in
                // browse mode it just closes this screen.
                if (state == STATE_FOR_CHOOSING) startActivityForResult(Intent(this@MyDealsActivity, DealsListActivity::class.java), 0)
                else finish()
            }
            function()
        } else {
            binding.swipeRefresh.visible()
            binding.layNoView.root.gone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads whatever the request or result code, so a purchase or a change made on the
        // detail screen shows up.
        viewModel.doGetMyDeals()
    }
}
