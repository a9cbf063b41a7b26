/*
 * Shows the detail of one transaction and lets the user send feedback on it. The transaction comes
 * from the "detail transaction" extra, or is built from the "sales id" extra with type "sales". It
 * is stored in viewModel.historyData and doGetDetailHistory is requested. The states LiveData
 * switches between the spinner, the content and the error layout. detailHistory fills the binding
 * and a one-item list, and shows the feedback button only while no feedback date exists. A
 * feedback result with RESULT_OK and request code 1 reloads the detail, so the button state
 * refreshes.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailtransaction

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.DetailHistory
import com.sylarel.uniqmembership.packmarket.data.model.History
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailTransactionBinding
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.invisible
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DetailTransactionActivity : BaseActivity() {

    private lateinit var binding: ActivityDetailTransactionBinding
    private val viewModel: DetailTransactionViewModel by viewModel()
    private var dataTrans: History? = null
    private var salesId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_transaction)
        // WebView debugging is turned on only when the app is built as debuggable.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            // Enable debugging JavaScript running in all webviews.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        with(binding) {
            // The feedback button stays hidden until a loaded detail shows that no feedback has
            // been given yet.
            btnSendFeedback.invisible()
        }

        /***
         * check intent data transactions, jika data transactions tidak null, maka set data model ke viewmodel
         * jika data transactions null, ambil detail dengan ID sales dari intent
         */
        dataTrans = intent.getParcelableExtra("detail transaction")
        // A parcelled History takes precedence; the sales id extra is read only when that parcel
        // is absent.
        if (dataTrans != null) {
            with(viewModel) {
                historyData = dataTrans
                Timber.i("intent transaction history .. $dataTrans")
                doGetDetailHistory()
            }
        } else {
            salesId = intent.getStringExtra("sales id")

            // convert data salesId ke model History
            val data = History(salesId, type = "sales")
            with(viewModel) {
                historyData = data
                Timber.i("intent transaction history sales .. $data")
                doGetDetailHistory()
            }
        }
        // setupView must run after historyData is assigned, because it reads historyData.type to
        // decide which rows to hide.
        setupView()
        observeViewmodel()
    }

    override fun onResume() {
        super.onResume()
        // The analytics event is logged on every resume, not only on first creation.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param("content", "Detail Transaction")
        }
    }

    private fun observeViewmodel() {
        with(viewModel) {
            states.observe(this@DetailTransactionActivity, { state ->
                when (state) {
                    is Loading -> {
                        // Only one of the spinner and the scroll content is visible at a time.
                        if (state.isLoading) {
                            binding.progressCircular.visible()
                            binding.layScroll.gone()
                        } else {
                            binding.layScroll.visible()
                            binding.progressCircular.gone()
                        }
                    }
                    is Failed -> {
                        // The no-data layout's try-again button re-requests the detail, as wired
                        // up in setupView.
                        with(binding) {
                            layScroll.gone()
                            layNoView.root.visible()
                        }
                        showToast(
                            "Unable Connect To Server, Please Try Again Later",
                            type = MDToast.TYPE_ERROR
                        )
                    }
                }
            })
            detailHistory.observe(this@DetailTransactionActivity, { data ->
                binding.model = data
                Timber.i("detail history $data")
                // A new adapter holding just the single loaded detail is built on each emission,
                // replacing any previous list.
                binding.recyclerView.adapter =
                    object :
                        GlobalAdapter<DetailHistory>(
                            R.layout.item_transaction,
                            arrayListOf(data)
                        ) {}
                // A null feedback date is taken to mean no feedback has been sent, so the button
                // is offered.
                if (data.feedbackStatus.date == null) {
                    binding.btnSendFeedback.visible()
                } else {
                    binding.btnSendFeedback.invisible()
                }
                binding.layNoView.root.invisible()
            })
        }
    }

    private fun setupView() {
        with(viewModel.historyData) {
            // Deal purchases hide the subtotal, tax and service fee rows; every other type keeps
            // them visible.
            if (this?.type == "buy_deals") {
                binding.txtTitleSubTotal.gone()
                binding.txtSubTotal.gone()
                binding.txtTitleTax.gone()
                binding.txtTax.gone()
                binding.txtTitleServiceFee.gone()
                binding.txtServiceFee.gone()
            }
        }

        with(binding) {
            layNoView.btnTryAgain.setOnClickListener {
                viewModel.doGetDetailHistory()
            }
            btnSendFeedback.setOnClickListener {
                val intent = Intent(this@DetailTransactionActivity, FeedbackActivity::class.java)
                // The transaction id is passed under the key "send"; it is null if historyData has
                // no id.
                intent.putExtra("send", viewModel.historyData?.id)
                // Request code 1 here must match the check in onActivityResult for the detail to
                // reload afterwards.
                startActivityForResult(intent, 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Reloading after a successful feedback fetches a detail with a feedback date set, so
            // the observer then hides the button.
            resultCode == Activity.RESULT_OK && requestCode == 1 -> {
                viewModel.doGetDetailHistory()
            }
        }
    }
}
