/*
 * Shows a paged transaction history list with pull-to-refresh, plus a fallback panel for login
 * prompts, errors and empty results. The binding is inflated in onCreateView, then onViewCreated
 * wires the click handlers and registers observers, so the binding must exist before either runs.
 * onResume logs an analytics event and rewires the handlers, because login status may have changed
 * meanwhile. Network state from the view model drives both the refresh spinner and which panel is
 * visible. Item taps open one of two detail screens chosen by history type, and an online-order
 * screen that returns RESULT_OK triggers a reload.
 */
package com.sylarel.uniqmembership.packmarket.ui.transaction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.History
import com.sylarel.uniqmembership.packmarket.databinding.FragmentTransactionBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding
import com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionActivity
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionActivity
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.util.paging.Comparators
import com.sylarel.uniqmembership.packmarket.util.paging.PagingAdapter
import com.sylarel.uniqmembership.packmarket.util.paging.Status
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import timber.log.Timber

class TransactionFragment : Fragment() {
    val viewModel: TransactionViewModel by viewModel()
    private lateinit var noViewBinding: ItemNoViewBinding

    val sharedPref by inject<SharedPref>()
    private lateinit var binding: FragmentTransactionBinding
    /**
     * Holds the latest list from historyLiveData; it stays null until the first emission.
     */
    var listHistory :List<History>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_transaction, container, false)

        // Must be assigned here, because setupView and updateUi use it as soon as onViewCreated
        // runs.
        noViewBinding = binding.layNoView

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            this.param(
                "content",
                "List Transaction"
            )
        }
        // Runs again so that a user who logged in while away gets the reload handlers instead of
        // the login button.
        this.setupView()
    }

    private fun observeViewModel() {
        viewModel.states.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TransactionViewModel.Success -> {
                }
                is Loading -> {

                    // Success is ignored because items arrive through historyLiveData; Loading
                    // only toggles the spinner.
                    binding.swipeRefresh.isRefreshing = state.isLoading
                }
                is Failed -> {
                    context?.showToast("Unable Connect To Server, Please Try Again Later", type = MDToast.TYPE_ERROR)
                }
            }
        }
        val adapter = PagingAdapter(R.layout.item_history, Comparators.TRANSACTION_COMPARATOR) { view, history, _ ->
            view.setOnClickListener {
                // A null history, or any type other than these three, gets no click action.
                when(history?.type){
                    "sales", "buy_deals" -> {
                        val intent = Intent(context, DetailTransactionActivity::class.java)
                        intent.putExtra("detail transaction", history)
                        context?.startActivity(intent)
                    }
                    "order_online" -> {
                        val intent = Intent(context, DetailOnlineTransactionActivity::class.java)
                        intent.putExtra("intent_order_id", history!!.id)
                        // Started for a result so that onActivityResult can reload the list when
                        // this screen finishes with RESULT_OK.
                        startActivityForResult(intent, 0)
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter
        viewModel.historyLiveData.observe(viewLifecycleOwner) { list ->
            listHistory = list
            adapter.submitList(list)
        }
        viewModel.networkState.observe(viewLifecycleOwner) {
            adapter.setNetworkState(it)
            binding.swipeRefresh.isRefreshing = (it.status == Status.RUNNING)
            Timber.i("state --> ${it.status}")

            val msg = it.msg
            // The login check comes first, so a logged-out user sees the login prompt even when
            // the status is FAILED with a message.
            if (!sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
                updateUi(false, getString(R.string.please_login), getString(R.string.login))
            } else if (it.status == Status.FAILED && msg != null) {
                updateUi(false, msg)
            } else {
                // The panel stays hidden while loading or when items exist; for example, a SUCCESS
                // status with itemCount 0 shows the default empty message and button text.
                updateUi(it.status == Status.RUNNING || adapter.itemCount > 0)
            }

        }
    }

    private fun setupView() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {

            binding.swipeRefresh.setOnRefreshListener {
                viewModel.reloadTransaction()
            }

            noViewBinding.btnTryAgain.setOnClickListener { viewModel.reloadTransaction() }

        } else {
            // While logged out, the retry button opens LoginActivity, and updateUi below relabels
            // it with the login string.
            noViewBinding.btnTryAgain.setOnClickListener { startActivity(Intent(context, LoginActivity::class.java)) }
            updateUi(false, getString(R.string.please_login), getString(R.string.login))
        }


    }


    /**
     * Exactly one of the list and the no-view panel is visible; the default message and button
     * text describe the empty-list case.
     */
    private fun updateUi(isHasData: Boolean, msg: String = "Belum Ada Transaksi", btnText: String = "Coba Lagi"){
        binding.swipeRefresh.visibility = if(isHasData) View.VISIBLE else View.GONE
        noViewBinding.root.visibility = if(isHasData) View.GONE else View.VISIBLE
        noViewBinding.btnTryAgain.text = btnText
        noViewBinding.txtMessage.text = msg
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Any other result code, including a cancel, leaves the list unchanged; requestCode is
            // not checked.
            viewModel.reloadTransaction()
        }
    }

}
