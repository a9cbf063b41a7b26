/*
 * Shows one online order and drives its payment steps. The order id from the intent is loaded
 * through the view model, and observers on orderSales, sales and paymentDataLive redraw the
 * shipment, item rows, totals, payment info and the main action button each time new data arrives.
 * User actions either call the view model directly or start another screen for a result (payment
 * list, gallery, camera, feedback), and onActivityResult feeds those results back into the view
 * model or the upload sheet. Two CountDownTimers, one for order expiry and one for the chosen
 * payment method, are replaced on each restart and cancelled in onDestroy. A few fields carry
 * state across these round trips: the camera output URI, the picked file path, the URL waiting for
 * a download permission, and a flag that asks the payment observer to open its image once.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import android.Manifest
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylarel.uniqmembership.packmarket.BR
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.OrderItem
import com.sylarel.uniqmembership.packmarket.data.model.Payment
import com.sylarel.uniqmembership.packmarket.data.model.PaymentBank
import com.sylarel.uniqmembership.packmarket.data.model.PaymentData
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailOnlineTransactionBinding
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetConfirmPaymentBinding
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionViewModel.ButtonAction
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.DetailOutletActivity
import com.sylarel.uniqmembership.packmarket.ui.detailtransaction.FeedbackActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.ui.paymentlist.PaymentListActivity
import com.sylarel.uniqmembership.packmarket.util.copyToClipBoard
import com.sylarel.uniqmembership.packmarket.util.downloadImage
import com.sylarel.uniqmembership.packmarket.util.getFilePath
import com.sylarel.uniqmembership.packmarket.util.numberWithCountry
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.timeMillisToDateSimplify
import com.sylarel.uniqmembership.packmarket.util.mvvm.EventLiveData
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlertImageZoom
import com.sylarel.uniqmembership.util.setImageUrl
import com.sylarel.uniqmembership.util.setTextCurrency
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Reads INTENT_ORDER_ID for the order to load. INTENT_RESTART_ON_BACK makes back navigation open
 * MainActivity instead of returning to the caller.
 */
class DetailOnlineTransactionActivity : AppCompatActivity() {

    /**
     * A MediaStore row created by openCamera and handed to the camera as EXTRA_OUTPUT.
     * onActivityResult reads it back for RC_CAMERA, so it must hold its value until the camera
     * returns.
     */
    private var image_uri: Uri? = null
    // for get extra from other activity
    var orderId: String? = null
    /**
     * Assigned first in onCreate. Every listener and observer that touches it is set up after
     * that.
     */
    lateinit var binding: ActivityDetailOnlineTransactionBinding
    /**
     * Koin's viewModel() delegate resolves the instance lazily on first access and keeps it across
     * configuration changes.
     */
    val viewModel: DetailOnlineTransactionViewModel by viewModel()
    /**
     * Backing rows for recviewItem. The adapter reads them by index, so the sales observer refills
     * this list in place and then calls notifyDataSetChanged.
     */
    private val itemList = ArrayList<OrderItem>()
    /**
     * Cleared and refilled in place by the orderSales observer and never reassigned. The same list
     * object is handed to PaymentBankAdapter in onCreate.
     */
    internal val paymentMediaList = ArrayList<PaymentBank>()
    /**
     * Changed only when viewModel.buttonAction() returns a pair. When it returns null, the old
     * action stays here but the button is hidden, so it cannot be clicked.
     */
    private var confirmBtnAction: ButtonAction = ButtonAction.CONFIRM_PAYMENT
    /**
     * Local path of the proof image from the gallery or camera. While it is null, the upload sheet
     * hides both the preview and the upload button.
     */
    private var fileAttachmentPath: String? = null
    /**
     * Created on first use and then reused; showDialogImage replaces its content view on every
     * call.
     */
    private var dialogImage: BottomSheetDialogExpnded? = null
    /**
     * Set before the permission check, so the PERMISSION_DOWNLOAD branch in
     * onRequestPermissionsResult can retry the same image.
     */
    private var downloadAbleImgUrl : String? = null
    /**
     * Payment-method expiry timer. startCountdown cancels the old one before it makes a new one.
     */
    private var countDownTimer : CountDownTimer? = null
    /**
     * Order expiry timer. startCountDownOrder cancels the old one before it makes a new one.
     */
    private var countDownTimerOrder : CountDownTimer? = null
    private var restartOnBack = false
    private var autoShowPaymentInfo = false
    /**
     * Request codes for startActivityForResult. They must stay distinct, because onActivityResult
     * routes on them.
     */
    private val RC_GALLERY = 1
    private val RC_CAMERA = 2
    private val RC_PAYMENT = 3
    private val RC_FEEDBACK = 4
    /**
     * Codes that onRequestPermissionsResult routes on.
     */
    private val PERMISSION_GALLERY = 10
    private val PERMISSION_CAMERA = 11
    private val PERMISSION_DOWNLOAD = 12


    companion object {
        /**
         * Extra keys for callers that start this screen.
         */
        const val INTENT_ORDER_ID = "intent_order_id"
        const val INTENT_RESTART_ON_BACK = "restart_activity_on_back"
    }

    /**
     * Wires every listener first, then starts the loads, then registers observers. LiveData hands
     * its latest value to an observer when it registers, so a result that arrives before observe()
     * is still drawn.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_online_transaction)
        // May be null if the caller omitted the extra. It is passed to loadOrder as it stands.
        orderId = intent.getStringExtra(INTENT_ORDER_ID)
        restartOnBack = intent.getBooleanExtra(INTENT_RESTART_ON_BACK, false)

        Timber.i("order id: $orderId")

        // setup list
        binding.recviewItem.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Rows are inflated through data binding. The holder is an empty subclass, because
            // onBindViewHolder gets the binding back from itemView.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val itemBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_order, parent, false)
                return object : RecyclerView.ViewHolder(itemBinding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // If no binding is attached to the view, getBinding yields null and the row is
                // left unbound.
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.apply {
                    // Binds the order item at this position to the layout's model variable.
                    // executePendingBindings applies it at once, so a recycled row never shows
                    // stale data for a frame.
                    setVariable(BR.model, itemList[position])
                    executePendingBindings()
                }
            }

            override fun getItemCount() = itemList.size
        }
        // Rows over paymentMediaList, which is refilled by the orderSales observer; tapping a bank's
        // name copies its account number.
        binding.recviewPayment.adapter = PaymentBankAdapter(this, R.layout.item_payment_media, paymentMediaList)
        // Asks for confirmation before cancelling. Only the positive button runs
        // CancelOrderAlertAction.
        binding.btnCancelOrder.setOnClickListener {
            CustomAlert(this)
                    .setTitle("KONFIRMASI")
                    .setMessage("Apakah anda yakin ingin membatalkan transaksi ini?")
                    .setNegativeButton("TUTUP", DismissAlertAction)
                    .setPositiveButton("YA", CancelOrderAlertAction(this))
                    .show()
        }
        // setup copy button
        listOf(binding.imgCopyTotal, binding.txtTotalBilled).forEach {
            it.setOnClickListener {
                // Both the icon and the text copy viewModel.getTotalBilled() as a plain string.
                copyToClipBoard(viewModel.getTotalBilled().toString(), this)
                showToast("total tagihan berhasil disalin")
            }
        }
        // Opens the payment method list. The choice comes back through RC_PAYMENT.
        binding.txtChoosePayment.setOnClickListener {
            startChoosingPayment()
        }
        binding.layoutPaymentInfo.root.setOnClickListener {
            // An expired payment method only blocks the dialog while the order still awaits
            // payment. For example, with expiredAt 1000, now 2000 and status "Menunggu
            // Pembayaran", the user is sent to choose again; with any other status, the image or
            // attachment below is still shown.
            val data = viewModel.paymentDataLive.value
            // check if expired is filled
            if (data?.paymentInfo?.expiredAt.safe() > 0) {
                // check if already expired
                if (data?.paymentInfo?.expiredAt.safe() < System.currentTimeMillis()) {
                    // check order status
                    if (viewModel.orderSales.value?.status == "Menunggu Pembayaran") {
                        // The positive button restarts the payment choice, which also sets
                        // autoShowPaymentInfo.
                        showMessage(
                                message = "metode pembayaran yang anda pilih telah kadaluarsa, silahkan pilih kembali metode pembayaran yang anda inginkan",
                                title = "PAYMENT HAS EXPIRED",
                                positiveListener = { _, _ ->
                                    startChoosingPayment()
                                }
                        )
                        // Leaves the listener, so no payment image opens for an expired method.
                        return@setOnClickListener
                    }
                }
            }

            // For "image", the value itself is the image URL, shown without zoom. For any other
            // type, only a non-empty attachment opens, with zoom. A "text" method with no
            // attachment does nothing on tap.
            when (data?.paymentInfo?.type) {
                "image" -> showDialogImage(data?.paymentInfo?.value.safe())
                else -> {
                    if (!data?.paymentInfo?.attachment.isNullOrEmpty()) {
                        showDialogImage(data?.paymentInfo?.attachment.safe(), zoomAble = true)
                    }
                }
            }
        }
        // Copies paymentInfo.value, the same string the observer shows as the subtitle for type
        // "text". The copy button is only visible for that type.
        binding.layoutPaymentInfo.txtCopy.setOnClickListener {
            viewModel.paymentDataLive.value?.paymentInfo?.value?.let {
                copyToClipBoard(it, this)
            }
            showToast("data berhasil disalin")
        }
        // Stays hidden until paymentDataLive first emits; that observer makes it visible.
        binding.layoutPaymentInfo.root.setVisible(false)

        // Copies the shipment's shippingId, the same value shown in txtNoResi.
        binding.imgCopyResi.setOnClickListener {
            viewModel.orderSales.value?.shipment?.shippingId?.let {
                copyToClipBoard(it, this)
            }
            showToast("no resi berhasil disalin")
        }
        // Opens the shipping receipt image with zoom. Nothing happens when the order has no
        // receipt.
        binding.layoutResiDetail.setOnClickListener {
            viewModel.orderSales.value?.shipment?.shippingReceipt?.let {
                showDialogImage(it, zoomAble = true)
            }
        }
        // setup edit qty button
        binding.btnEditQty.setOnClickListener {
            // The result arrives through navigationEditItem, whose observer starts
            // DetailOutletActivity.
            viewModel.prepareEditItem()
        }
        // setup swipe refresh
        binding.swipeRefreshOrder.setOnRefreshListener {
            // Reloads the same order id. The spinner is cleared by the Loading state and again by
            // the orderSales observer.
            viewModel.loadOrder(orderId)
        }

        binding.btnAskAdmin.setOnClickListener {
            val url = "whatsapp://send/?text=${URLEncoder.encode(viewModel.generateTextAskAdmin(), "UTF-8")}&phone=${viewModel.getWaNumberAdmin().numberWithCountry() ?: "6280000000000"}"
            startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                    )
            )
        }
        // start load from here
        viewModel.loadOutletList()
        viewModel.loadProduct()
        viewModel.loadOrder(orderId)
        // Registered after the load calls. LiveData still delivers any value already posted once
        // this activity is started.
        observe()
    }

    /**
     * Sets the auto-show flag before launching. The next image-type payment data then opens its
     * image at once instead of waiting for a tap.
     */
    private fun startChoosingPayment() {
        autoShowPaymentInfo = true
        // open choose payment activity
        val intent = Intent(this, PaymentListActivity::class.java).apply {
            // Passes the currently loaded order, or null if none has loaded yet, under the "order"
            // key.
            putExtra("order", viewModel.orderSales.value)
        }
        Timber.i("##order: ${viewModel.orderSales.value}")
        startActivityForResult(intent, RC_PAYMENT)
    }

    private fun observe() {
        // One dialog is shared for the whole activity. It is handed to ProgressDialogToggle, whose
        // invoke observes viewModel.pDialog.
        val pDialog = ProgressDialog(this).apply {
            setMessage("loading...")
        }
        // observe view model states
        viewModel.states.observe(this) {
            // Loading drives the swipe spinner. Failed shows the error text, or a fixed message
            // when the error is null. Every other state is ignored.
            when (it) {
                is Loading -> {
                    binding.swipeRefreshOrder.isRefreshing = it.isLoading
                }
                is Failed -> {
                    showToast(it.error ?: "error, please try again!", type = MDToast.TYPE_ERROR)
                }
                else -> {}
            }
        }
        // Runs on every order update and recomputes all order-dependent visibility, so a later
        // order never inherits views left visible by an earlier one.
        viewModel.orderSales.observe(this) { outletOrderSales ->
            binding.order = outletOrderSales
            // Cancel and edit-quantity buttons follow the view model's rules for the current
            // order.
            binding.btnCancelOrder.setVisible(viewModel.isEnableCancel())
            // edit quantity button
            binding.btnEditQty.setVisible(viewModel.isEnableEditOrder())
            // Address & Expedition
            binding.groupViShipment.setVisible(false)
            Timber.i("order: ${outletOrderSales.shipment}")
            outletOrderSales.shipment?.apply {
                // The shipment group is hidden just above and shown again only when an address is
                // present. The expedition row also needs a non-blank shippingId, which is also the
                // text the copy button copies.
                if (!shippingAddress.isNullOrBlank()) {
                    binding.txtAddress.text = this.shippingAddress
                    binding.txtExpedition.text = this.shippingCourier
                    binding.txtNoResi.text = this.shippingId
                    binding.groupViShipment.setVisible(true)
                    binding.groupViExpedition.setVisible(!this.shippingId.isNullOrBlank())
                }
            }
            // setup payment media
            outletOrderSales.paymentMedia?.let {
                // A null paymentMedia leaves the previous rows untouched, while an empty list
                // clears them.
                paymentMediaList.clear()
                paymentMediaList.addAll(it)
                binding.recviewPayment.adapter?.notifyDataSetChanged()
            }

            // The payment note shows only when there are no payment media and the status is
            // "Menunggu Konfirmasi".
            binding.txtPaymentInfo.visibility = if (paymentMediaList.isEmpty() && outletOrderSales.status == "Menunggu Konfirmasi") View.VISIBLE else View.GONE
            // payment method clickable
            binding.txtChoosePayment.setVisible(viewModel.isEnableChoosePaymentMethod())
            // expired timer
            val showExpiredOrder = (outletOrderSales.timeOrderExpired.safe() > 0) && outletOrderSales.status == "Menunggu Pembayaran"
            // The order timer shows only for a positive expiry while the status is "Menunggu
            // Pembayaran".
            binding.groupViExpiredOrder.setVisible(showExpiredOrder)
            if (showExpiredOrder) {
                // Restarted on every emission; startCountDownOrder cancels the running one first,
                // so timers never stack.
                startCountDownOrder(outletOrderSales.timeOrderExpired.safe())
            }

            binding.swipeRefreshOrder.isRefreshing = false
            // The action button is recomputed after every order update and again after every
            // payment data update.
            setButtonAction()
        }

        // Fills the item rows and the two money totals from the sales data.
        viewModel.sales.observe(this) { outletOrderSales ->
            // setup recyclerview item
            itemList.apply {
                clear()
                addAll(outletOrderSales.orderList)
            }
            binding.recviewItem.adapter?.notifyDataSetChanged()

            binding.sales = outletOrderSales

            // The billed total comes from the view model, the same value the copy listeners put on
            // the clipboard.
            setTextCurrency(binding.txtTotalBilled, viewModel.getTotalBilled())
            setTextCurrency(
                    binding.txtTotalVoucher,
                    outletOrderSales.promotions?.run {
                        // Sums the promotion values; promotions of 5000 and 2500 show 7500. With
                        // null promotions, run is skipped and safe() supplies the value passed to
                        // setTextCurrency.
                        var total = 0
                        this.forEach {
                            total += it.value
                        }
                        total
                    }.safe()
            )
        }
        viewModel.productRefresh.observe(this) {
            viewModel.orderSales.value?.let {
                // When product data refreshes, the current order's items are parsed again. Nothing
                // happens before an order has loaded.
                viewModel.parseItemOrder(it.items)
            }
        }
        viewModel.pDialog.observe(this, ProgressDialogToggle(pDialog)::invoke)
        // Rebuilds the payment info card from the chosen method. It also decides whether an image
        // opens by itself and whether an expiry line and countdown appear.
        viewModel.paymentDataLive.observe(this) { paymentData ->
            binding.txtPaymentExpired.setVisible(false)
            binding.txtExpiredTimer.setVisible(false)
            binding.txtPaymentExpired.setVisible(false)
            binding.layoutPaymentInfo.root.setVisible(true)
            // For "text", the arrow shows only when there is an attachment to open. Any other type
            // always has something to open, so it always shows the arrow.
            binding.layoutPaymentInfo.imgArrow.setVisible(if (paymentData.paymentInfo?.type == "text") paymentData.paymentInfo?.attachment != null else true)
            binding.layoutPaymentInfo.txtCopy.setVisible(paymentData.paymentInfo?.type == "text")

            binding.layoutPaymentInfo.txtPaymentDetailInfo.setVisible(paymentData.info != null)
            binding.layoutPaymentInfo.txtTitle.text = paymentData.name
            // Only "text" values are readable inline; any other type shows a prompt to tap.
            val value = when (paymentData.paymentInfo?.type) {
                "text" -> paymentData.paymentInfo?.value
                else -> "klik untuk melihat detail"
            }
            binding.layoutPaymentInfo.txtSubtitle.text = value
            binding.layoutPaymentInfo.txtPaymentDetailInfo.text = paymentData.info
            // auto displaying dialog after choosing payment
            when (paymentData.paymentInfo?.type) {
                "image" -> {
                    // Straight after a choice, the method's own image opens once and the flag is
                    // cleared. Later emissions show only the attachment, with zoom.
                    if (autoShowPaymentInfo) {
                        showDialogImage(paymentData.paymentInfo?.value.safe())
                        autoShowPaymentInfo = false
                    } else {
                        if (!paymentData.paymentInfo?.attachment.isNullOrEmpty()) {
                            showDialogImage(paymentData.paymentInfo?.attachment.safe(), zoomAble = true)
                        }
                    }
                }
                else -> {
                    // Non-image types open their attachment only when one exists.
                    if (paymentData.paymentInfo?.attachment.isNullOrEmpty().not()) {
                        showDialogImage(paymentData.paymentInfo?.attachment.safe(), zoomAble = true)
                    }
                }
            }
            // Expiry is applied only when it is positive and the order still awaits payment.
            // Otherwise the chain yields null, and the expiry line stays hidden from the reset
            // above.
            paymentData.paymentInfo?.expiredAt?.let { exp ->
                if(exp > 0 && viewModel.orderSales.value?.status == "Menunggu Pembayaran") exp else null
            }?.let { expiredAt ->
                binding.txtPaymentExpired.setVisible(true)
                // A future expiry shows its deadline and starts the live timer. A past one only
                // shows the expired text.
                if (expiredAt > System.currentTimeMillis()) {
                    binding.txtPaymentExpired.text = "gunakan metode pembayaran ini sebelum ${expiredAt.timeMillisToDateSimplify()}"
                    startCountdown(expiredAt = expiredAt)
                }
                else {
                    binding.txtPaymentExpired.text = "metode pembayaran yang dipilih telah kadaluarsa"
                }
            }
            // The button can depend on payment data, so it is recomputed here too.
            setButtonAction()
        }
        viewModel.navigationEditItem.observe(this) { intent ->
            intent.setClass(this, DetailOutletActivity::class.java)
            startActivity(intent)
        }

        // from notification
        EventLiveData.get().observe(this) {
            // A notification reloads by the current order's orderSalesId. Because let is called
            // without ?., a null order passes null to loadOrder.
            when (it.action) {
                "notification" -> {
                    viewModel.orderSales.value.let {
                        viewModel.loadOrder(it?.orderSalesId)
                    }
                }
            }
        }
    }

    /**
     * Hides the button first and shows it only for a non-null (text, action) pair. The listener
     * reads confirmBtnAction when clicked, so reassigning it on each call is harmless.
     */
    private fun setButtonAction() {
        binding.btnConfirmPayment.setVisible(false)
        viewModel.buttonAction()?.let { (text, action) ->
            binding.btnConfirmPayment.setVisible(true)
            binding.btnConfirmPayment.text = text
            confirmBtnAction = action
        }
        binding.btnConfirmPayment.setOnClickListener {
            when (confirmBtnAction) {
                ButtonAction.CONFIRM_PAYMENT -> {
                    // Opens the proof upload sheet. The picked file comes back through
                    // onActivityResult, which reopens this sheet.
                    showDialogUploadConfirmation()
                }
                ButtonAction.FINISH_ORDER -> {
                    // Asks the user to confirm receipt before finishOrder runs.
                    showMessage(
                            message = "pastikan kamu sudah menerima barang yang sesuai dengan pesananmu",
                            title = "KONFIRMASI",
                            positiveListener = { _, _ ->
                                viewModel.finishOrder()
                            }
                    )
                }
                ButtonAction.MAKE_FEEDBACK -> {
                    // Passes the order id under "send". The RC_FEEDBACK result reloads the order.
                    startActivityForResult(
                            Intent(this, FeedbackActivity::class.java).apply {
                                putExtra("send", viewModel.orderSales.value?.orderSalesId)
                            }, RC_FEEDBACK
                    )
                }
                ButtonAction.BUY_AGAIN -> {
                    // Unlike the edit-quantity button, this passes false. The result still comes
                    // through navigationEditItem.
                    viewModel.prepareEditItem(false)
                }
                else -> {}
            }
        }
    }

    private fun startCountDownOrder(expiredAt: Long) {
        // Measured from the current clock. A timeLeft of zero or less is passed on as it is.
        val timeLeft = expiredAt - System.currentTimeMillis()
        countDownTimerOrder?.cancel()
        // Writes HH:MM:SS each second; at zero it reloads the order so its status comes from the
        // server again.
        countDownTimerOrder = OrderExpiryTimer(timeLeft, this).start()
    }

    private fun startCountdown(expiredAt: Long) {
        // A past expiry starts no timer, and txtExpiredTimer stays hidden as the observer left it.
        if (expiredAt < System.currentTimeMillis()) {
            return
        }
        binding.txtExpiredTimer.setVisible(true)
        // For example, an expiry 90000 ms from now gives a 90-second countdown.
        val millis = expiredAt - System.currentTimeMillis()
        countDownTimer?.cancel()
        // At zero it re-posts the payment data, so the observer shows the "expired" text.
        countDownTimer = PaymentExpiryTimer(millis, this).start()
    }


    /**
     * Builds a new bottom sheet each time. The gallery and camera choices dismiss it and return
     * through onActivityResult, which reopens it with fileAttachmentPath set, so the preview and
     * upload button appear.
     */
    private fun showDialogUploadConfirmation() {
        val dialog = BottomSheetDialog(this)
        val binding = DataBindingUtil.inflate<BottomSheetConfirmPaymentBinding>(layoutInflater, R.layout.bottom_sheet_confirm_payment, null, false)
        dialog.setContentView(binding.root)
        dialog.show()
        fileAttachmentPath?.let {
            binding.imgAttachment.loadWithGlide(it, this)
        }
        binding.viewOpenGallery.setOnClickListener {
            pickPhotoFromGallery()
            dialog.dismiss()
        }
        binding.viewTakePicture.setOnClickListener {
            openCamera()
            dialog.dismiss()
        }
        binding.imgAttachment.visibility = when {
            fileAttachmentPath == null -> View.GONE
            else -> View.VISIBLE
        }
        binding.btnUpload.visibility = when {
            fileAttachmentPath == null -> View.GONE
            else -> View.VISIBLE
        }
        binding.btnUpload.setOnClickListener {
            dialog.dismiss()
            // start upload payment attachment
            viewModel.confirmPayment(fileAttachmentPath, this)
        }
    }

    private fun pickPhotoFromGallery(): Unit {
        // When permission is missing, the check has already launched the request, and the launcher
        // callback calls this method again on grant.
        if (!isReadGalleryPermissionGranted()) {
            Toast.makeText(this, "permission is required to read phone gallery", Toast.LENGTH_SHORT).show()
            return
        }
        Intent(Intent.ACTION_PICK).run {
            type = "image/*"
            startActivityForResult(this, RC_GALLERY)
        }
    }

    // returning image / video
    private fun getOutputMediaFileUri(type: Int): Uri {
        return Uri.fromFile(getOutputMediaFile(type))
    }

    /** Create a File for saving an image or video */
    private fun getOutputMediaFile(type: Int): File? {
        // Uses a folder named "MyCameraApp" under the public Pictures directory.
        val mediaStorageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCameraApp")

        // Create the storage directory if it does not exist
        mediaStorageDir.apply {
            if (!exists()) {
                // If the folder cannot be created, a toast is shown and null is returned.
                if (!mkdirs()) {
                    Toast.makeText(this@DetailOnlineTransactionActivity, "failed to create directory", Toast.LENGTH_SHORT).show()
                    return null
                }
            }
        }
        // Create a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The name is a prefix, then a timestamp to the second in yyyyMMdd_HHmmss, then the
        // extension. Any type other than image or video yields null.
        return when (type) {
            MEDIA_TYPE_IMAGE -> {
                File("${mediaStorageDir.path}${File.separator}IMG_${timeStamp}.jpg")
            }
            MEDIA_TYPE_VIDEO -> {
                File("${mediaStorageDir.path}${File.separator}VID_${timeStamp}.mp4")
            }
            else -> null
        }
    }

    private fun openCamera() {
        // Stops early on devices without a camera.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Toast.makeText(this, "this device has no camera", Toast.LENGTH_SHORT).show()
            return
        }

        // When permission is missing, a request is launched, and the launcher callback calls
        // openCamera again once CAMERA is granted.
        if (!isPermissionGranted(permissions = listOf(Manifest.permission.CAMERA), code = PERMISSION_CAMERA)) {
            Toast.makeText(this, "permission is required to use camera", Toast.LENGTH_SHORT).show()
            return
        }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "New Picture")
            put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        }
        // Creates an empty MediaStore image row first, so the camera app writes its photo there.
        // The result handler then resolves image_uri to a path.
        image_uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        //use intent to open camera app
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri)
        startActivityForResult(intent, RC_CAMERA)
    }

    /**
     * Callers that leave downloadAble out get a download button. zoomAble controls whether tapping
     * the image opens the zoom dialog.
     */
    private fun showDialogImage(imgUrl: String, downloadAble: Boolean = true, zoomAble: Boolean = false) {
        // first time
        if (dialogImage == null) {
            dialogImage = BottomSheetDialogExpnded(this)
        }
        // if user click double other button
        if (dialogImage?.isShowing == true) {
            dialogImage?.dismiss()
        }

        // inflate image dialog view
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_qr, null)
        dialogImage?.setContentView(dialogView)
        val btnDownload = dialogView.findViewById<Button>(R.id.btn_download)
        btnDownload.setVisible(downloadAble)
        dialogView.findViewById<ImageView>(R.id.img_qr_code_bottom).apply {
            setImageUrl(this, imgUrl)
        }
        // download button
        btnDownload.setOnClickListener {
            downloadImageFile(imgUrl)
        }
        dialogView.findViewById<ImageView>(R.id.img_qr_code_bottom).setOnClickListener {
            // show zooming dialog
            if (zoomAble) CustomAlertImageZoom(this, imgUrl).show()
        }
        dialogImage?.show()
    }

    private fun downloadImageFile(imgUrl: String) {
        // Remembered before the check, so the PERMISSION_DOWNLOAD path can retry it.
        downloadAbleImgUrl = imgUrl
        // From Android 13 on, no WRITE_EXTERNAL_STORAGE check is made. Below that, the download
        // waits for the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                isPermissionGranted(permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), code = PERMISSION_DOWNLOAD)) {
            // The file name is built from the loaded order's orderSalesId.
            val fileName = "payment_qris_${viewModel.orderSales.value?.orderSalesId}"
            imgUrl.downloadImage(this, {
                showToast(message = "gambar berhasil di unduh", type = MDToast.TYPE_SUCCESS)
            }, fileName, true)
        }
    }

    /**
     * Below Android 6, access is always treated as granted. On Android 13 and later, either media
     * permission is enough. READ_EXTERNAL_STORAGE is checked as the last option.
     */
    private fun isReadGalleryPermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // When none is granted, it shows a toast, launches a request for the permission set that
        // fits the version, and returns false, so the caller stops for now.
        Toast.makeText(this, "permission is required to read gallery", Toast.LENGTH_SHORT).show()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                requestPermissions.launch(
                        arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO
                        )
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                requestPermissions.launch(
                        arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO
                        )
                )
            }
            else -> {
                requestPermissions.launch(
                        arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                )
            }
        }
        return false
    }

    /**
     * Every listed permission must be granted; each missing one gets its own toast. Then one
     * request is launched for the whole list.
     */
    private fun isPermissionGranted(permissions: List<String>, code: Int): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        var isGranted = true
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false
                Toast.makeText(this, "permission required: $it", Toast.LENGTH_SHORT).show()
            }
        }

        if (!isGranted) requestPermissions.launch(permissions.toTypedArray())
        return isGranted
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    val requestPermissions: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                val permissions = listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // For each granted permission: READ_MEDIA_IMAGES or READ_EXTERNAL_STORAGE reopens
                // the gallery, and CAMERA reopens the camera. A grant of only READ_MEDIA_VIDEO
                // triggers neither.
                map.forEach {
                    if (it.value) {
                        if (permissions.contains(it.key)) {
                            // open gallery
                            pickPhotoFromGallery()
                            // Ends this entry only, so the following entries are still checked.
                            return@forEach
                        }
                    }
                    if (it.value) {
                        when {
                            it.key == Manifest.permission.CAMERA -> openCamera()
                        }
                    }
                }
            }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, which leaves fileAttachmentPath and the view
        // model unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_GALLERY) {
                // Turns the picked content URI into a file path and reopens the upload sheet. A
                // null URI leaves the path null.
                fileAttachmentPath = data?.data?.let {
                    getFilePath(it, this)
                }
                showDialogUploadConfirmation()
            }
            else if (requestCode == RC_CAMERA) {
                // The result intent is not read here; the photo is located through the image_uri
                // saved by openCamera.
                fileAttachmentPath = image_uri?.let {
                    getFilePath(it, this)
                }
                showDialogUploadConfirmation()
            }
            else if (requestCode == RC_PAYMENT) {
                // Reads the parcelables under "payment" and "payment_data" and passes both,
                // possibly null, to the view model.
                val payment = data?.getParcelableExtra<Payment>("payment")
                val data = data?.getParcelableExtra<PaymentData>("payment_data")
                Timber.i("got --> payment: $payment |\n --> $data")
                viewModel.processSelectedPayment(payment, data)
            }
            else if (requestCode == RC_FEEDBACK) {
                // Reloads after feedback, so the button and status reflect it.
                viewModel.loadOrder(orderId)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each branch re-runs its action. The action checks the permission again itself, so
        // nothing runs if it was denied.
        if (requestCode == PERMISSION_CAMERA) {
            openCamera()
        } else if (requestCode == PERMISSION_GALLERY) {
            // open gallery
            pickPhotoFromGallery()
        } else if (requestCode == PERMISSION_DOWNLOAD) {
            if (downloadAbleImgUrl != null) {
                downloadImageFile(downloadAbleImgUrl!!)
            }
        }
    }

    override fun onBackPressed() {
        // Opens MainActivity and finishes this screen instead of returning to the caller.
        if (restartOnBack) {
            startActivity(
                    Intent(this, MainActivity::class.java)
            )
            finish()
        } else {
            // Signals RESULT_OK only when the view model reports a change, so the caller knows to
            // refresh.
            if (viewModel.isDataUpdated) setResult(RESULT_OK)
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Cancels both timers, since each was given this activity.
        countDownTimer?.cancel()
        countDownTimerOrder?.cancel()
        super.onDestroy()
    }

}
