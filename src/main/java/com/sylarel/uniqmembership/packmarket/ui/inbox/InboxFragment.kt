/*
 * Shows the signed-in user's inbox as a paged list with pull-to-refresh, and falls back to a
 * placeholder panel when there is nothing to show or the user is logged out. onViewCreated first
 * wires views and listeners, then observes the view model's paged list, network state, load state
 * and update messages. Tapping an entry cancels its system notification, asks the view model to
 * mark it, marks it read locally, and opens a detail screen for "sales" or "order_online" entries.
 * A successful update message triggers a reload, so the list picks up server-side changes.
 */
package com.sylarel.uniqmembership.packmarket.ui.inbox

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.History
import com.sylarel.uniqmembership.packmarket.data.model.Inbox
import com.sylarel.uniqmembership.packmarket.databinding.FragmentInboxBinding
import com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionActivity
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionActivity
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.paging.Comparators
import com.sylarel.uniqmembership.packmarket.util.paging.PagingAdapter
import com.sylarel.uniqmembership.packmarket.util.paging.Status
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class InboxFragment : Fragment() {
    private var _binding: FragmentInboxBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    internal val viewModel: InboxViewModel by viewModel()
    /**
     * Holds the most recent paged list received from the view model.
     */
    var listInbox: List<Inbox>? = null

    private val sharedPref: SharedPref by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs first so the layout manager and listeners exist before any observer
        // pushes data into the list.
        setupView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("select_content") {
            param("content", "List Inbox")
        }
    }

    private fun observeViewModel() {
        viewModel.states.observe(viewLifecycleOwner) { state ->
            when (state) {
                is InboxViewModel.Success -> { }
                is Failed -> {
                    context?.showToast("Unable Connect To Server, Please Try Again Later", type = MDToast.TYPE_ERROR)
                }
                is InboxViewModel.Loading -> {
                    // A non-null isLoadInbox drives the spinner, and a non-null isLoadUpdateInbox
                    // asks the host to refresh its unread count, which requires the host activity
                    // to be InboxActivity.
                    if(state.isLoadInbox != null) binding.swipeRefresh.isRefreshing = state.isLoadInbox!!
                    if(state.isLoadUpdateInbox !=null) (activity as InboxActivity).refreshUnreadInbox()
                }
            }
        }

        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Declared lateinit so the bind lambda can call notifyItemChanged on this adapter; that
        // call only happens on a click, after the assignment has finished.
        lateinit var adapterInbox: PagingAdapter<Inbox>
        adapterInbox = PagingAdapter(
            layoutId = R.layout.item_inbox,
            diffItemCallback = Comparators.INBOX_COMPARATOR,
            bindEntry = { view, entry, position ->

                view.setOnClickListener {

                    // Clears the matching system notification from the tray when the entry is
                    // opened from the list.
                    notificationManager.cancel(entry?.notificationId.safe())

                    // a missing id is sent as the text "null"
                    viewModel.doUpdateInbox(
                        entry?.notificationId?.let { it.safe() }.toString()
                    )

                    // Only unread entries (0) are flipped to 1 and redrawn, so the row looks read
                    // right away without waiting for a reload.
                    if(entry?.isRead == 0) {
                        entry.isRead = 1
                        adapterInbox.notifyItemChanged(position)
                    }

                    // "promo", "general" and any other type only get marked read; no screen is
                    // opened for them.
                    when(entry?.notificationType) {
                        "promo" -> {}
                        "general" -> {}
                        "sales" -> {
                            // The detail screen receives a History of type "sales" carrying
                            // idSales under the key "detail transaction".
                            startActivity(Intent(context, DetailTransactionActivity::class.java).apply {
                                val history = History(
                                    type = "sales",
                                    id = entry?.notificationData?.idSales
                                )
                                putExtra("detail transaction", history)
                            })
                            // A second History with the same values is built for the log line
                            // only.
                            val history = History(
                                type = "sales",
                                id = entry?.notificationData?.idSales
                            )
                            Timber.i("notification data >> $history")
                        }
                        "order_online" -> {
                            startActivity(Intent(context, DetailOnlineTransactionActivity::class.java).apply {
                                // The online order screen receives orderSalesId under the key
                                // "intent_order_id".
                                putExtra("intent_order_id", entry?.notificationData?.orderSalesId)
                            })
                        }
                    }
                }
            }
        )
            .apply {
                binding.recyclerView.adapter = this
            }

        viewModel.inboxLiveData.observe(viewLifecycleOwner, {

            Timber.i("[PAGE] inboX size : ${it.size}")

            listInbox = it

            adapterInbox.submitList(it)
        })

        viewModel.networkState.observe(viewLifecycleOwner, {
            adapterInbox.setNetworkState(it)

            // This first call is always overridden by the when below. For example, FAILED with a
            // message shows the placeholder with that message, RUNNING or any loaded items shows
            // the list, and anything else shows the placeholder with its default text.
            updateUi(adapterInbox.itemCount > 0)
            binding.swipeRefresh.isRefreshing = it.status == Status.RUNNING
            when {
                it.status == Status.FAILED && it.msg != null -> updateUi(false, it.msg)
                it.status == Status.RUNNING || adapterInbox.itemCount > 0 -> updateUi(true)
                else -> updateUi(false)
            }
        })

        viewModel.messageUpdate.observe(viewLifecycleOwner, {
            // Any message other than "no data effected" reloads the list so read states come from
            // the server.
            if(it != "no data effected") viewModel.reloadInbox()
        })
    }

    private fun setupView() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)

            // The login state is read once, when the view is created.
            if(sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {

                // Pull-to-refresh calls doGetInbox and then reloadInbox.
                swipeRefresh.setOnRefreshListener {
                    viewModel.doGetInbox()
                    viewModel.reloadInbox()
                }
                // Retry swaps the placeholder back to the list at once, before the network state
                // reports anything.
                layNoView.btnTryAgain.setOnClickListener {
                    viewModel.reloadInbox()
                    swipeRefresh.visible()
                    layNoView.root.gone()
                }
            } else {
                layNoView.root.visible()
                swipeRefresh.gone()
                layNoView.btnTryAgain.text = getString(R.string.login)
                layNoView.txtMessage.text = getString(R.string.please_login)

                // When logged out, the retry button is reused to open the login screen.
                binding.layNoView.btnTryAgain.setOnClickListener {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }
        }
    }

    /**
     * hasData chooses between the list and the placeholder. The placeholder text is overwritten on
     * every call and defaults to "Belum Ada Inbox".
     */
    internal fun updateUi(hasData: Boolean, msg: String? = "Belum Ada Inbox") {
        binding.swipeRefresh.visibility(hasData)
        binding.layNoView.root.visibility(!hasData)
        binding.layNoView.txtMessage.text = msg
    }
}
