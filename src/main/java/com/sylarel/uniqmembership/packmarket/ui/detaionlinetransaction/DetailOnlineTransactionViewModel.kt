/*
 * Holds the state for an online order's detail screen: it loads one order, its line items, the
 * outlet's products and the payment details, then runs the order's status changes. loadOrder
 * fetches the order and turns its raw status code into a display label. It then splits the items
 * JSON into sales data and starts the product load for the order's outlet. Every isEnable check
 * and buttonAction compares against those labels, not the raw codes. The cancel, confirm-payment
 * and finish actions each post the update, then call loadOrder again so the LiveData reflects the
 * server. outletList must be filled by loadOutletList for outlet names and phones to resolve.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.OrderSales
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.Payment
import com.sylarel.uniqmembership.packmarket.data.model.PaymentData
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.ProductOrder
import com.sylarel.uniqmembership.packmarket.data.model.Sales
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.repo.OutletRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.toIntSafe
import com.sylarel.uniqmembership.packmarket.util.toReqBody
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.await
import timber.log.Timber

class DetailOnlineTransactionViewModel(
    val repo : TransactionRepo,
    internal val productRepo : ProductRepo,
    private val repoOutlet: OutletRepo,
    private val sharedPref: SharedPref
) : RxViewModel() {

    /**
     * Posted by loadOrder only after its status has been replaced with the translated label.
     */
    private val _orderSales = MutableLiveData<OrderSales>()
    val orderSales : LiveData<OrderSales> = _orderSales

    private val _sales = MutableLiveData<Sales>()
    val sales : LiveData<Sales> = _sales

    /**
     * True while a cancel, payment confirmation or finish request runs, and set back to false once
     * it ends, even after an error.
     */
    val pDialog = MutableLiveData<Boolean>()

    companion object {
        const val REJECT        = "Ditolak"
        const val ACCEPT        = "Menunggu Pembayaran"
        const val REJECT_PAYMENT        = "Pembayaran Ditolak"
        const val PAYMENT_VERIFIED        = "Pembayaran Terverifikasi"
        const val PAYMENT_VERIFICATION  = "Menunggu Verifikasi Pembayaran"
        const val PENDING       = "Menunggu Konfirmasi"
        const val CANCEL        = "Dibatalkan"
        const val ARRIVED       = "Tiba di Tujuan"
        const val RECEIVED      = "Selesai"

        // Maps a server status code to its display label, e.g. "pending" gives PENDING. Unknown
        // codes pass through unchanged, so they match none of the status checks below.
        fun statusTranslation(status : String) : String {
            return when(status) {
                "payment_verification" -> PAYMENT_VERIFICATION
                "accept" -> ACCEPT
                "cancel" -> CANCEL
                "reject" -> REJECT
                "payment_reject" -> REJECT_PAYMENT
                "received" -> RECEIVED
                "arrived" -> ARRIVED
                "pending" -> PENDING
                "payment_verified" -> PAYMENT_VERIFIED
                else -> status
            }
        }
    }

    /**
     * Products of the order's outlet, replaced wholesale by loadProduct; parseItemOrder and
     * getProductListOrder look products up here.
     */
    internal val productList = ArrayList<Product>()

    private val _navigationEditItem = MutableLiveData<Intent>()
    val navigationEditItem : LiveData<Intent> = _navigationEditItem

    /**
     * Holds the payment method details; isEnableConfirmPayment treats a null value here as "no
     * method chosen yet".
     */
    val paymentDataLive = MutableLiveData<PaymentData>()

    /**
     * A null outletId returns at once. If the outlet-specific source gives null, the general
     * product list is used. onErrorReturn turns a stream error into a status=false response, so
     * most failures reach the else branch below and not the error callback.
     */
    fun loadProduct(outletId : Int? = null){
        outletId ?: return
        launch {
            Timber.i("launch products with outlet id: $outletId")
           val data = (productRepo.loadProductByOutlet(outletId.toString())
               ?: productRepo.loadProduct()).map {
                 ServerResponseList<Product>(status = true, data = it)
                }.onErrorReturn {
                    ServerResponseList<Product>(status = false, message = it.message)
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                data.subscribe({
                    if( it.status == true ){
                        // Clears before adding, so repeated loads replace the list rather than
                        // append duplicates; productRefresh then tells observers to redraw.
                        productList.clear()
                        productList.addAll(it.data ?: mutableListOf())
                        productRefresh.postValue(Unit)
                    } else {
                        _states.value = Failed(it.message ?: "failed to load products")
                        logE(TAG, it.message.toString())
                    }
                }, {
                    showLoading(false)
                    showErrorMessage(throwable = it)
                    logE(TAG, it.message.toString())
                })
            }
    }

    /**
     * Shows loading, fetches the order and posts it with a translated status and a resolved outlet
     * name. It then parses its items, posts any payment info and loads that outlet's products. A
     * null id does nothing.
     */
    fun loadOrder(orderId : String?) {
        if( orderId == null ) {
            Timber.i("can not load order with id: '$orderId'")
            return
        }
        viewModelScope.launch {
            _states.postValue(Loading(true))
            try {
                val res = repo.loadOrderById(id = orderId).await()
                res.data?.apply {
                    this.status = statusTranslation(status = this.status)
                    // Looks the name up in outletList, so it stays null unless loadOutletList ran
                    // first.
                    this.outletName = outletList.firstOrNull {
                        it.outletId == this.outletFkid.toString()
                    }?.name

                    _orderSales.postValue(this)
                    parseItemOrder(items = this.items)
                    Timber.i("payment info --> ${this.paymentInfo}")

                    this.paymentInfo?.let {
                        paymentDataLive.postValue(it)
                    }

                   loadProduct(outletId = this@apply.outletFkid)
                }
            }catch (err : Exception) {
                _states.value = Failed(err.readableError())
            }
            _states.postValue(Loading(false))
        }
    }

    /**
     * Parses the items JSON into Sales and, for each line whose product is in productList,
     * attaches a ProductOrder. The name gets a variant suffix when the detail id matches a
     * variant, e.g. "Latte" plus variant "Large" becomes "Latte (Large)". With no match the suffix
     * is empty. A parse failure is only logged and nothing is posted.
     */
    fun parseItemOrder(items : String){
        try {
            val order = Gson().fromJson<Sales>(items, Sales::class.java)
            order.orderList.forEach { item ->
                val product = productList.firstOrNull {
                    it.productId == item.productFkid.toString()
                }
                if( product != null ) {
                    val variantNama = product.listVariant?.firstOrNull {
                        it.productDetailId == item.productDetailFkid
                    }?.name?.let {
                        " ($it)"
                    } ?: ""
                    Timber.i("[${product.name}] total variant: ${product.listVariant?.size} | variant: ${Gson().toJson(product.listVariant)}")
                    Timber.i("prodId: ${item.productFkid} | prodDetId: ${item.productDetailFkid}")
                    item.product = ProductOrder(productId = product.productId.toIntSafe(),
                        productDetailId = item.productDetailFkid,
                        name = product.name + variantNama,
                        photo = product.photo)
                }
                // Computed for every line, matched or not, e.g. price 15000 and qty 2 give 30000.
                item.subTotal = item.price.times(item.qty)
            }
            _sales.postValue(order)
        }catch (err : Exception) {
            Timber.i("err: $err")
        }
    }

    /**
     * Allowed only while the translated status is PENDING or ACCEPT. On success it reloads the
     * order and sets isDataUpdated.
     */
    fun cancelOrder() {

        if( !isEnableCancel() ) {
            _states.value = Failed("this order can not be canceled")
            return
        }

        viewModelScope.launch {
            pDialog.postValue(true)
            try {
                val result = repo.updateOrderStatus(orderId = orderSales.value?.orderSalesId ?: "",
                status = "cancel".toReqBody(),
            ).await()

                Timber.i("update result --> ${result.message}")
                loadOrder(orderId = orderSales.value?.orderSalesId)
                isDataUpdated = true

            } catch (err : Exception){
                Timber.i("update err: $err")
                _states.value = Failed(err.readableError())
            }
            pDialog.postValue(false)
        }
    }

    /**
     * Allowed only when isEnableConfirmPayment holds. The optional image goes as an "attachment"
     * multipart part together with the "payment_verification" status. On success the order is
     * reloaded and isDataUpdated is set.
     */
    fun confirmPayment(attachmentPath : String?, context: Context) {

        if ( !isEnableConfirmPayment() ) {
            _states.value = Failed("payment confirmation for this order is not enable")
            return
        }

        viewModelScope.launch {
            pDialog.postValue(true)
            try {

                // Stays null when attachmentPath is null, so the status update is sent without a
                // file.
                var fileTransfer : MultipartBody.Part? = null

                attachmentPath?.let {
                    val origin = File(attachmentPath)

                    // Integer division to whole kilobytes, e.g. 1,500,000 bytes gives 1464 kb and
                    // is compressed, while 800,000 bytes gives 781 kb and is sent as is.
                    val fileSize = origin.length() / 1024
                    val sizeInKb = fileSize.toInt()
                    Timber.i("size : $sizeInKb kb")

                    // only images larger than 900 kb are compressed before upload
                    val compressFile = if (sizeInKb > 900) {
                        Compressor.compress(context, origin).also {
                            Timber.i("after comprise size : ${(it.length() / 1024).toInt()} kb")
                        }
                    } else {
                        origin
                    }

                    val fileReqBody = compressFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    fileTransfer = MultipartBody.Part.createFormData("attachment", compressFile.name, fileReqBody)
                }


                val result = repo.updateOrderStatus(orderId = orderSales.value?.orderSalesId ?: "",
                    status = "payment_verification".toReqBody(), file = fileTransfer
                ).await()

                Timber.i("payment confirm result --> ${result}")

                loadOrder(orderId = orderSales.value?.orderSalesId)
                isDataUpdated = true

            } catch (err: Exception){
                Timber.i("payment err result --> ${err.toString()}")
                _states.value = Failed(err.readableError())
            }
            pDialog.postValue(false)
        }

    }

    fun isEnableCancel() : Boolean = listOf<String>(PENDING, ACCEPT).any {
        it == orderSales.value?.status
    }

    /**
     * Needs the ACCEPT or REJECT_PAYMENT label and a chosen payment method in paymentDataLive.
     */
    private fun isEnableConfirmPayment() : Boolean = listOf<String>(ACCEPT, REJECT_PAYMENT).any {
        it == orderSales.value?.status
    } && paymentDataLive.value != null

    /**
     * Editing the items is offered only for a rejected order.
     */
    fun isEnableEditOrder() : Boolean = listOf<String>(REJECT).any {
        it == orderSales.value?.status
    }

    fun isEnableChoosePaymentMethod() : Boolean{
        val status = orderSales.value?.status ?: ""
        return status == ACCEPT || status == REJECT_PAYMENT
    }

    /**
     * When the method needs details, a loading state is shown and the UI waits for the fetch.
     * Otherwise the given paymentData is posted at once and replaced later by the fetched detail.
     * Loading(false) is posted after the fetch whichever branch ran.
     */
    fun processSelectedPayment(payment : Payment?, paymentData : PaymentData?){
        if( payment?.requireDetail == true ) {
            _states.postValue(Loading(true))
        }else {
            paymentDataLive.postValue(paymentData)
        }
        viewModelScope.launch {
            try {
                val result = repo.getPaymentDetail(
                    orderId = orderSales.value?.orderSalesId ?: "",
                    paymentType = payment?.type ?: "",
                    paymentDetailId = paymentData?.id ?: ""
                ).await()

                // The fetched detail's name is replaced with the name of the method the user
                // picked, and the QR check below relies on it.
                result.data?.name = paymentData?.name ?: ""
                // Falls back to 0 when no order is loaded; 0 has no qrList entry, so the default
                // image is used.
                val outletId = _orderSales.value?.outletFkid ?: 0
                // text payments named "qr..." show the outlet's QR image
                if( (result.data?.paymentInfo?.type ?: "") == "text" ){
                    if( (result.data?.name ?: "").lowercase().startsWith("qr") ){
                        result.data?.paymentInfo?.attachment = qrList.get(outletId) ?: defaultQrUrl
                    }
                }

                paymentDataLive.postValue(result.data)

            }catch (err : Exception) {
                _states.value = Failed(err.readableError())
            }
            _states.postValue(Loading(false))
        }
    }


    var defaultQrUrl = "https://cdn.example/production/outlets/2/0_default_qr.jpg"
    private val qrList = mapOf<Int, String>(
        261 to "https://cdn.example/production/outlets/2/261_seturan_qr.jpg",
        354 to "https://cdn.example/production/outlets/2/354_sagan_qr.jpg",
        36 to "https://cdn.example/production/outlets/2/36_bhayangkara_qr.jpg",
        712 to "https://cdn.example/production/outlets/2/712_godean_qr.jpg",
        439 to "https://cdn.example/production/outlets/2/36_bhayangkara_qr.jpg",
        29 to "https://cdn.example/production/outlets/2/36_bhayangkara_qr.jpg",
        717 to "https://cdn.example/production/outlets/2/717_hoscokro_qr.jpg",
    )

    /**
     * Builds the product list for the edit/reorder screen by matching each order line to
     * productList on productDetailId. Each match is copied with the line's qty; lines with no
     * match are logged and skipped, so the result can be shorter than orderList.
     */
    private fun getProductListOrder() : ArrayList<Product> {
        val list = ArrayList<Product>()
        _sales.value?.orderList?.forEach { order ->
            productList.firstOrNull { product ->
                product.productDetailId == order.productDetailFkid
            }?.let {
                list.add(it.copy(qty = order.qty))
            } ?: run {
                Timber.i("not found product: ${order.productDetailFkid}")
            }

        }
        Timber.i("sales order size: ${_sales.value?.orderList?.size} | result: ${list.size}")
        return list
    }

    /**
     * Runs on the IO dispatcher because the outlet comes from local storage. The intent carries
     * the products, the outlet and a "direct_summary" action. The order id is set only when
     * editing is asked for and the order is in an editable state; otherwise it is an empty string.
     */
    fun prepareEditItem(isEditItem : Boolean = true) {
        viewModelScope.launch (Dispatchers.IO){
            try {
                val outlet = repoOutlet.loadOutletByIdLocal(id = (_sales.value?.outletId ?: 0).toString())
                val intent = Intent()
                intent.putExtra("intent_product_list", getProductListOrder())
                intent.putExtra("id outlet", outlet)
                intent.putExtra("intent_action", "direct_summary")
                intent.putExtra("intent_order_id",
                    if(isEditItem && isEnableEditOrder()) orderSales.value?.orderSalesId
                    else "")
                _navigationEditItem.postValue(intent)
            }catch (err : Exception){
                _states.postValue(Failed(err.readableError()))
            }
        }
    }

    enum class ButtonAction {
        CONFIRM_PAYMENT, FINISH_ORDER, MAKE_FEEDBACK, BUY_AGAIN
    }

    /**
     * Picks one main button by priority: payment confirmation first, then finishing, then
     * feedback, then buying again. E.g. RECEIVED with no feedback gives MAKE_FEEDBACK, and
     * RECEIVED with feedback gives BUY_AGAIN. It returns null when no order is loaded or no case
     * fits.
     */
    fun buttonAction() : Pair<String, ButtonAction>? {
        val omset = orderSales.value ?: return null

        return when {
            isEnableConfirmPayment() -> Pair("Konfirmasi Pembayaran", ButtonAction.CONFIRM_PAYMENT)
            omset.status == PAYMENT_VERIFIED || omset.status == ARRIVED -> Pair("Selesaikan Pesanan", ButtonAction.FINISH_ORDER)
            omset.status == RECEIVED && omset.feedback == null -> Pair("Berikan Ulasan", ButtonAction.MAKE_FEEDBACK)
            omset.status == RECEIVED -> Pair("Beli Lagi", ButtonAction.BUY_AGAIN)
            else -> null
        }
    }

    /**
     * Sends "received" only when the status is ARRIVED or PAYMENT_VERIFIED, and reloads the order
     * only if the response reports success.
     */
    fun finishOrder() {
        val order = orderSales.value?.takeIf {
            it.status == ARRIVED || it.status == PAYMENT_VERIFIED
        }

        if( order != null ) {
            viewModelScope.launch {
                pDialog.postValue(true)
                try {
                    val res = repo.updateOrderStatus(orderId = order.orderSalesId, status = "received".toReqBody()).await()
                    Timber.i("finish order result --> ${res}")
                    if( res.status == true ){
                        loadOrder(orderId = orderSales.value?.orderSalesId)
                    }
                }catch (err : Exception) {
                    _states.postValue(Failed(error = err.readableError()))
                }
                pDialog.postValue(false)
            }

        }else {
            _states.postValue(Failed("order can not be finished"))
        }
    }

    /**
     * Returns null when no order or order id exists; otherwise two lines with the order id and the
     * outlet name, followed by a blank line.
     */
    fun generateTextAskAdmin() : String? {

        val str = orderSales.value ?: return null
        with(str){
            if( this.orderSalesId == null ) return null
            val str = StringBuilder()

            str.append("Order Id: ${this.orderSalesId}")
            str.append('\n')

            val outletName = outletList.firstOrNull {
                it.outletId == this.outletFkid.toString()
            }
            str.append("Outlet  : ${outletName?.name}")
            str.append('\n')
            str.append('\n')

            return str.toString()
        }
    }

    /**
     * Phone of the order's outlet from outletList, null when no outlet matches or the list is
     * empty.
     */
    fun getWaNumberAdmin() : String? = outletList.firstOrNull {
        it.outletId == orderSales.value?.outletFkid.toString()
    }?.phone

    /**
     * Set after a successful cancel or payment confirmation so the caller can tell that the order
     * changed.
     */
    var isDataUpdated = false

    override val TAG: String = "DetailOnlineTransactionViewModel"

    val productRefresh = MutableLiveData<Unit>()

    val outletList = ArrayList<Outlet>()

    /**
     * Sums grand total, unique code and shipping charge and subtracts all promotion values, each
     * missing part counting as 0. E.g. 50000 + 123 + 10000 − 5000 = 55123.
     */
    fun getTotalBilled() : Int{
        val deliveryCost = orderSales.value?.shipment?.shippingCharge ?: 0
        val promoCost = sales.value?.promotions?.sumOf {
            it.value
        } ?: 0
        return (sales.value?.grandTotal ?: 0) + (sales.value?.uniqueCode ?: 0) +
            deliveryCost - promoCost
    }

    /**
     * Rebuilds outletList from the outlet JSON kept in SharedPref; a null parse result becomes an
     * empty list.
     */
    fun loadOutletList(){
        val type = object : TypeToken<List<Outlet>>(){}.type
        val data = sharedPref.getString(SharedPref.LIST_OUTLET)
        val outletData = Gson().fromJson<List<Outlet>>(data, type).orEmpty()
        outletList.clear()
        outletList.addAll(outletData)
    }
}
