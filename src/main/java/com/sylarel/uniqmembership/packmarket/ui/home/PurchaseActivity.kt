/*
 * Shows the user's purchase orders in a paged list, or a panel asking them to log in. onCreate
 * asks the view model to load orders, sets up the empty/retry panel, watches the view model's
 * state for failures, and builds the adapter. The order list and network state are observed only
 * when the login flag is set; they feed the adapter, and the panel is toggled by item count.
 * Tapping "more" on a row flips that order's showAll flag and redraws the row.
 */
package com.sylarel.uniqmembership.packmarket.ui.home

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.PurchaseOrder
import com.sylarel.uniqmembership.packmarket.databinding.ActivityPurchaseBinding
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.paging.Comparators
import com.sylarel.uniqmembership.packmarket.util.paging.PagingAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseActivity : AppCompatActivity() {

    private val viewModel: HomeViewModel by viewModel()
    private val sharedPref: SharedPref by inject()

    /**
     * Holds the list last delivered by purchaseLiveData. Each delivery replaces it rather than
     * adding to it.
     */
    var listPurchase: List<PurchaseOrder> = mutableListOf()

    private lateinit var binding: ActivityPurchaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase)

        // The load is requested before the login check, so it runs even for a logged-out user.
        viewModel.loadPurchaseOrder()
        setupView()
        observeViewModel()

        // Declared lateinit before assignment so the row lambda can call notifyItemChanged on the
        // adapter that owns it.
        lateinit var adapterPurchase: PagingAdapter<PurchaseOrder>
        adapterPurchase = PagingAdapter(
            R.layout.item_purchase_order,
            Comparators.PURCHASE_COMPARATOR
        ) { view, order, i ->
            // Toggles the expanded state of the order and redraws its row
            view.findViewById<TextView>(R.id.txt_more).setOnClickListener {
                // A null order is left unchanged, but row i is still redrawn.
                order?.apply {
                    showAll = !showAll
                }
                adapterPurchase.notifyItemChanged(i)
            }
        }

        binding.recyclerViewPurchase.adapter = adapterPurchase

        // When logged out, neither observer is attached, so the login panel shown by setupView
        // stays visible.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            viewModel.purchaseLiveData.observe(this, Observer {
                listPurchase = it
                adapterPurchase.submitList(it)
            })
            viewModel.networkState.observe(this) {
                adapterPurchase.setNetworkState(it)
                // This uses the item count after the network state is applied. For example, zero
                // orders shows the panel with the default message.
                updateUiNoData(adapterPurchase.itemCount > 0)
            }
        }

    }

    private fun observeViewModel() {
        // Success and Loading are handled as no-ops; only Failed gives feedback, as an error
        // toast.
        viewModel.states.observe(this, {
            when (it) {
                is HomeViewModel.Success -> {

                }
                is Loading -> {

                }
                is Failed -> {
                    showToast("Unable Connect To Server, Please Try Again Later", type = MDToast.TYPE_ERROR)
                }

            }
        })
    }

    private fun setupView() {
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            binding.layNoView.btnTryAgain.setOnClickListener {
                viewModel.reloadPurchaseOrder()
                // The panel is hidden at once; the networkState observer shows it again if the
                // reload leaves no items.
                binding.layNoView.root.gone()
            }
        } else {
            binding.layNoView.root.visible()
            // The retry button is reused as a login button, with the text and action changed for
            // this case.
            binding.layNoView.btnTryAgain.setText(getString(R.string.login))
            binding.layNoView.txtMessage.setText(getString(R.string.please_login))

            binding.layNoView.btnTryAgain.setOnClickListener {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

    }


    private fun updateUiNoData(hasData: Boolean, msg: String = "Belum Ada Purchase Order") {
        // The message is set even when the panel is being hidden.
        binding.layNoView.root.visibility(!hasData)
        binding.layNoView.txtMessage.setText(msg)

    }
}
