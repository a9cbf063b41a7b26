/*
 * Drives an order-summary screen: it holds the cart (`order`), the one applied deal
 * (`promoApplied`) and the one applied CRM promo (`promoCrmApplied`), and turns them into a
 * `Sales` payload that is saved or updated on the server. Applying a deal runs in a fixed order:
 * reset each item's `price` to `priceSell`, replace the deal, lower prices for special-price
 * products, then signal `refreshTotal`. Totals read the lowered `price`, while minimum-order
 * checks read `priceSell` through `totalAtOriginalPrices`. Results and errors go to the screen
 * through `_states` as `Loading`, `Failed` or `Success`, plus several LiveData fields. User and
 * address data are read from and written to `SharedPref` as JSON.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.DealsProduct
import com.sylarel.uniqmembership.packmarket.data.model.IncompleteAddressException
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals
import com.sylarel.uniqmembership.packmarket.data.model.getPromoValue
import com.sylarel.uniqmembership.packmarket.data.model.Order
import com.sylarel.uniqmembership.packmarket.data.model.OrderItem
import com.sylarel.uniqmembership.packmarket.data.model.OrderSales
import com.sylarel.uniqmembership.packmarket.data.model.ProductOrder
import com.sylarel.uniqmembership.packmarket.data.model.Promotion
import com.sylarel.uniqmembership.packmarket.data.model.PromotionCrm
import com.sylarel.uniqmembership.packmarket.data.model.Sales
import com.sylarel.uniqmembership.packmarket.data.model.Shipment
import com.sylarel.uniqmembership.packmarket.data.model.TransactionSetting
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.toIntSafe
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.timeMillisToDate
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.max
import com.sylarel.uniqmembership.packmarket.util.min
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import retrofit2.await

import timber.log.Timber

class OrderSummaryViewModel(
    val repo: TransactionRepo,
    val repoDeals: DealsRepo,
    val repoAuth: AuthRepo,
    val sharedPref: SharedPref
) : RxViewModel() {

    /**
     * Read as an int by `toIntSafe` when loading settings and saving, and compared as a string
     * against each deal outlet in `isValidPromotion`.
     */
    var outletId: String? = null
    /**
     * When null, `saveOrder` falls back to `getDefaultOrderType`; only the value "delivery" adds a
     * shipment and turns on the address check.
     */
    var orderType: String? = null
    var orderNote: MutableLiveData<String?> = MutableLiveData()
    var transactionSetting: MutableLiveData<TransactionSetting?> = MutableLiveData()
    var totalVoucher: MutableLiveData<Int?> = MutableLiveData()
    var order: Order = Order()
    /**
     * When false, the delivery address comes from the cached one-off address instead of the stored
     * main address, and `validateOrder` skips the completeness check.
     */
    var usePrimaryAddress: Boolean = true
    /**
     * Every mutation goes through `clear` then `add` in `useDeals`, which keeps it to one entry.
     */
    var promoApplied: ArrayList<MyDeals> = arrayListOf() //only contain 1 promo
    /**
     * Emits no data; observers recompute the total on each post.
     */
    var refreshTotal = MutableLiveData<Unit>()
    /**
     * Holds one entry per cart product, in cart order: an empty string when the quantity is fine,
     * otherwise a "min order" message.
     */
    var errItems: MutableLiveData<List<String>?> = MutableLiveData()
    /**
     * Filled only by `calculatePromoApplied`, which stops after the first eligible promo.
     */
    val promoCrmApplied: ArrayList<PromotionCrm> = arrayListOf() //only contain 1 promo
    val promoCrmList: ArrayList<PromotionCrm> = arrayListOf() //store all possible promo

    fun loadTransactionSetting() {
        try {
            Timber.i("load transaction setting.. " + outletId)
            // The setting is posted only when the response status is true; a failed request is
            // only logged, so `transactionSetting` keeps its previous value.
            repo.getTransactionSettingObs(outletId.toIntSafe())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Timber.i("transaction setting: $response")
                    response?.data?.takeIf { response.status.safe() }
                        ?.let { transactionSetting.postValue(it) }
                }, {
                    Timber.i("load transaction setting obs err: $it")
                }).let { d -> launch { d } }
        } catch (err: Exception) {
            Timber.i("load transaction setting err: $err")
        }
    }

    /**
     * Builds an item list and a `Sales` payload from the cart and the applied promos, wraps it as
     * JSON in `OrderSales`, then sends it. A non-blank `orderId` means update, anything else means
     * create.
     */
    fun saveOrder(orderId: String? = null) {
        _states.postValue(Loading(true))
        Timber.d("order --> ${Gson().toJson(order)}")

        var listProductOrder: ArrayList<OrderItem> = arrayListOf()
        Timber.i("Order >> ${order.listProduct}")
        // Special-price deals give a per-line promotion worth the saving times quantity. For
        // example, priceSell 20000, pricePromo 15000 and qty 2 give a value of 10000. When several
        // deals match the same product, `lastOrNull` keeps the last.
        order.listProduct?.forEach { prod ->
            val productOrder = ProductOrder(
                productId = prod.productId.toInt(),
                productDetailId = prod.productDetailId,
                name = prod.name,
                priceSell = prod.priceSell.safe()
            )

            //find promotion
            val promoSpecialPrice =
                promoApplied.filter { it.promoType == "special_price" }
                    .mapNotNull { applied ->
                        applied.listProduct?.firstOrNull { item ->
                            item.productDetailId == prod.productDetailId
                        }?.let { item ->
                            Promotion(
                                code = applied.promotionBuyId.toString(),
                                value = (item.priceSell - item.pricePromo) * prod.qty.safe(),
                                promotionId = applied.promotionBuyId.safe(),
                                typeId = applied.promotionTypeFkid.safe(),
                                name = applied.name
                            )
                        }
                    }.lastOrNull()

            // subTotal uses price, which applySpecialPrice may already have lowered, so the
            // special-price saving is already in the line total.
            listProductOrder.add(
                OrderItem(
                    qty = prod.qty.safe(),
                    price = prod.price.safe(),
                    subTotal = prod.qty.safe()
                        .times(prod.price.safe()),
                    productFkid = prod.productId.toInt(),
                    productDetailFkid = prod.productDetailId,
                    product = productOrder,
                    promotion = promoSpecialPrice
                )
            )
        }

        // The grand total here is the sum of line subtotals at the possibly lowered prices, before
        // any order-level promo is taken off.
        val salesOrder = Sales().also { order ->
            order.grandTotal = listProductOrder.sumOf { it.subTotal }.safe()
            order.orderList = listProductOrder
            order.outletId = outletId.toIntSafe()
            order.orderType = orderType ?: getDefaultOrderType()
            //nota promo
            val promoNotaList: ArrayList<Promotion> = arrayListOf()
            if (promoApplied.isNotEmpty()) {
                // Only order-level deals go into this list, each valued against the grand total
                // just computed; special-price savings already sit on the lines.
                promoApplied.filter { it.promoType != "special_price" }
                    .map {
                        Promotion(
                            code = it.promotionBuyId.toString(),
                            value = it.getPromoValue(order.grandTotal),
                            promotionId = it.promotionBuyId.safe(),
                            typeId = it.promotionTypeFkid.safe(),
                            name = it.name
                        )
                    }.run {
                        promoNotaList.addAll(this)
                    }
            }
            // The CRM promo value was fixed earlier by `calculatePromoApplied`, so this uses
            // `totalPromoCalculated` rather than recomputing it from the cart.
            if (promoCrmApplied.isNotEmpty()) {
                promoCrmApplied.map {
                    Promotion(
                        code = it.promotionId.toString(),
                        value = it.totalPromoCalculated.max(order.grandTotal),
                        promotionId = it.promotionId.safe(),
                        typeId = it.promotionTypeId.safe(),
                        name = it.name
                    )
                }.also {
                    promoNotaList.addAll(it)
                }
            }
            order.promotions = promoNotaList
        }

        val newOrder = OrderSales(
            items = Gson().toJson(salesOrder)
        ).also {
            it.orderNote = orderNote.value
            Timber.d("order note: ${orderNote.value}")
            if (orderType == "delivery") {
                // Passing false means the address follows `usePrimaryAddress`: either the
                // formatted main address or the cached one-off address.
                val orderAddress = getUserAddress(false).run {
                    "${this.first}\n${this.second}"
                }
                it.shipment = Shipment(shippingAddress = orderAddress)
            }
        }

        viewModelScope.launch {
            try {
                // If `updateOrderItem` returns null, the order is created through `saveOrder`
                // instead of being updated.
                val newOrderId = orderId?.takeIf { it.isNotBlank() }?.let { updtId ->
                    repo.updateOrderItem(updtId, newOrder) ?: repo.saveOrder(newOrder)
                } ?: repo.saveOrder(newOrder)
                val resp = newOrderId?.await()
                Timber.d("resp --> ${resp?.data?.orderSalesId}")
                // A false or missing status counts as failure, and the server message is shown
                // when present.
                if (resp?.status == true) {
                    //clear validated address cache
                    cachingOtherAdress("")

                    // The `Success` state carries the new order id so the screen can move on; no
                    // `Loading(false)` is posted on this path.
                    resp.data?.orderSalesId
                        .toString().run {
                            _states.postValue(Success(this))
                        }
                    Timber.i("order success")
                } else {
                    _states.postValue(Loading(false))
                    _states.postValue(
                        Failed(
                            resp?.message?.safe("order gagal, silahkan coba lagi nanti")
                        )
                    )
                }
            } catch (err: Exception) {
                Timber.d("order failed: $err")
                // A thrown error also refetches the transaction setting, so the screen can show
                // current outlet settings after a failed send.
                loadTransactionSetting()
                _states.postValue(Loading(false))
                _states.postValue(
                    Failed(
                        err.readableError()
                    )
                )
            }
        }
    }

    /**
     * Returns an exception for the screen to show, or null when the order can be placed. Quantity
     * errors win over the address check, which runs only for delivery with the main address.
     */
    fun validateOrder(): Exception? {
        var errMsg = ""
        var errCartMsg: String? = null
        errItems.postValue(order.listProduct?.map { product ->
            val minQty = product.minQtyOrder.safe(1).takeIf { it != 0 } ?: 1
            if (product.qty.safe() >= minQty) {
                ""
            } else {
                errCartMsg = "min order: $minQty"
                errMsg += "${product.name}, min order : $minQty\n"
                errCartMsg ?: ""
            }
        }.orEmpty())
        if (errMsg != "") errMsg = "Minimum Pembelian Belum Memenuhi Syarat: \n\n$errMsg"

        //check address completeness
        if (errMsg == "" && orderType == "delivery") {
            if (usePrimaryAddress && !isValidAddress()) {
                return IncompleteAddressException("lengkapi alamat kamu terlebih dahulu untuk mempermudah proses pengiriman")
            }
        }
        return if (errMsg != "") Exception(errMsg) else null
    }

    /**
     * Runs on the main dispatcher of `viewModelScope`, so assigning `value` directly is allowed
     * here; a failure shows as `Failed`.
     */
    fun launchTotalVoucher() {
        viewModelScope.launch {
            try {
                repoDeals.totalMyDeals().await().data.run {
                    totalVoucher.value = this
                }
            } catch (err: Exception) {
                _states.value = Failed(
                    err.readableError()
                )
            }
        }
    }

    //load the product list of a deal
    private suspend fun getDealsDetail(id: Int): MyDeals? {
        // The response data is converted to `MyDeals` by serialising it to JSON and parsing it
        // back. On any error a `Failed` state is set and null is returned, so callers must handle
        // null.
        try {
            val resp = repoDeals.dealsDetail(id).await()

            val json = Gson().toJson(resp.data)
            return Gson().fromJson(json, MyDeals::class.java)
        } catch (err: Exception) {
            Timber.i("getting deals detail err: $err")
            _states.value = Failed(
                throwable = err
            )
            return null
        }
    }

    /**
     * Special-price deals need their product list and pricePromo values, so the deal detail is
     * fetched first. If that fetch fails, the deal is used as passed in. `Loading(false)` is
     * posted whether or not the deal passes validation.
     */
    fun useDeals(d: MyDeals) {
        Timber.d("new deals --> ${Gson().toJson(d)}")
        viewModelScope.launch {
            _states.postValue(Loading(true))
            var newDeals = if (d.promoType == "special_price") {
                getDealsDetail(d.promotionFkid.safe()).let { res ->
                    Timber.i("deals detail: ${Gson().toJson(res)}")
                    res?.let {
                        d.copy(
                            listProduct = it.listProduct
                        )
                    }
                } ?: d
            } else {
                d
            }

            if( isValidPromotion( newDeals ) ){
                // Prices go back to `priceSell` before the new deal is applied, so a replaced
                // special-price deal leaves no lowered prices behind.
                order.listProduct?.forEach { it.price = it.priceSell }
                promoApplied.clear()
                promoApplied.add(newDeals)
                applySpecialPrice()
                refreshTotal.postValue(Unit)
                // This posts the current count again so voucher-count observers are notified and
                // refresh.
                totalVoucher.postValue(totalVoucher.value)
            }

            _states.postValue(Loading(false))
        }
    }

    /**
     * Sets `price` to the deal's pricePromo for each cart product whose detail id appears in a
     * special-price deal; products not in the deal keep their current price.
     */
    private fun applySpecialPrice() {
        promoApplied.filter { it.promoType == "special_price" }
            .forEach { promo ->
                promo.listProduct?.forEach { promoProduct ->
                    order.listProduct?.firstOrNull {
                        it.productDetailId == promoProduct.productDetailId
                    }?.run {
                        this.price = promoProduct.pricePromo
                    }
                }
            }
    }

    /**
     * Runs the checks in order (outlet, date range, weekday, time window, minimum transaction) and
     * stops at the first failure. Each failure sets a `Failed` message and returns false.
     */
    private fun isValidPromotion( deals: MyDeals ): Boolean{
        //filter by outletId
        val isCurrentOutletValid = deals.listOutlet?.any {
            it?.outletId == outletId
        }
        Timber.i("current outlet: $outletId | $isCurrentOutletValid")
        // A missing outlet list gives null here, which does not reject the deal; only a non-empty
        // list without this outlet does.
        if( isCurrentOutletValid == false) {
            _states.value = Failed(
                "voucher tidak dapat digunakan di outlet ini"
            )
            return false
        }

        //validation by date, day and watch
        val startDate = deals.startPromotionDate?.let {
            timeMillisToDate(
                it,
                "dd-MM-yyyy"
            )
        }
        val endDate = deals.endPromotionDate?.let {
            timeMillisToDate(
                it,
                "dd-MM-yyyy"
            )
        }
        // The start, end and current dates are all reduced to day strings and parsed back, so they
        // compare whole days. A deal still passes on its end date and is expired only from the
        // next day.
        val dateNow = timeMillisToDate(
            Date().time,
            "dd-MM-yyyy"
        )
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val sDate = startDate?.let { sdf.parse(it) }
        val eDate = endDate?.let { sdf.parse(it) }
        val nDate = sdf.parse(dateNow)

        Timber.i("endDate: $eDate")
        Timber.i("dateNow: $nDate")
        Timber.i("is expired: ${eDate?.let { nDate?.after(it) }}")
        val isExpired = eDate != null && nDate?.after(eDate) == true
        if( sDate != null && nDate?.before(sDate) == true ){
            _states.value = Failed(
                "voucher belum dapat digunakan"
            )
            return false
        }else if( isExpired ){
            _states.value = Failed(
                "voucher sudah kadaluarsa"
            )
            return false
        }else {
            //day validation
            val cal = Calendar.getInstance()
            val allowedDay = arrayOf(
                deals.sunday,
                deals.monday,
                deals.tuesday,
                deals.wednesday,
                deals.thursday,
                deals.friday,
                deals.saturday
            )
            // `Calendar.DAY_OF_WEEK` runs from 1 for Sunday to 7 for Saturday, so subtracting 1
            // gives an index into `allowedDay`. For example, Wednesday is 4, which gives index 3
            // and `deals.wednesday`.
            val dayNow = cal.get(Calendar.DAY_OF_WEEK) - 1
            if (allowedDay[dayNow] == 0) {
                _states.value = Failed(
                    "voucher tidak dapat digunakan pada hari ini"
                )
                return false
            }
            //watch validation
            val todayDate = timeMillisToDate(
                Date().time,
                "dd-MM-yyyy"
            )
            val sdfWatch = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            // The deal's start and end times are joined to today's date, so the window is checked
            // against the current moment of the same day.
            val startWatch =
                sdfWatch.parse("$todayDate ${deals.startPromotionTime}")
            val endWatch = sdfWatch.parse("$todayDate ${deals.endPromotionTime}")
            Timber.i("start ${startWatch} - ${endWatch}")
            if (startWatch.after(Date()) || endWatch.before(Date())) {
                _states.value = Failed(
                    "voucher tidak berlaku pada jam saat ini"
                )
                return false
            }
            //validate min transaction
            val isTransactionReachMinimum = (totalAtOriginalPrices() - promoCrmApplied.sumOf { it.totalPromoCalculated }) >= deals.min_order.safe()
            if( !isTransactionReachMinimum ) {
                _states.value = Failed(
                    "syarat minimum transaksi belum terpenuhi (${deals.min_order.toCurrency()})"
                )
                return false
            }
        }
        //end of validation

        return true
    }

    /**
     * Finds the special-price entry for one cart product, letting the screen show its promo price;
     * null when no applied deal covers it.
     */
    fun getPromoProduct(productDetailId: Int?): DealsProduct? {
        if (productDetailId == null) return null
        return promoApplied.filter { it.promoType == "special_price" }
            .flatMap { it.listProduct ?: listOf() }
            .firstOrNull {
                it.productDetailId == productDetailId
            }
    }

    /**
     * Adds up qty times the current price (already lowered for special-price products), subtracts
     * the order-level deal value computed on that sum, then subtracts the CRM promo value.
     */
    fun getGrandTotal(): Int {
        val grandTotal = order.listProduct?.sumOf {
            it.qty.safe() * it.price.safe(1)
        }.safe()
        //manage promo calculation
        // special_price savings are already in price, so only the other deals are subtracted.
        val promoValue = promoApplied.filter { it.promoType != "special_price" }.sumOf { it.getPromoValue(grandTotal) }
        val promoCrmValue = promoCrmApplied.sumOf { it.totalPromoCalculated }

        return (grandTotal - promoValue - promoCrmValue).min(0)
    }

    /** The order's total at priceSell, the prices before any special-price deal. */
    private fun totalAtOriginalPrices() = order.listProduct?.sumOf {
        it.qty.safe() * it.priceSell.safe(1)
    }.safe()

    /**
     * After cart changes, drops each applied deal whose min_order is now above the original-price
     * total and puts its products back to `priceSell`. For example, min_order 50000 with a new
     * total of 40000 removes it and reports "1 voucher". `filter` returns a separate list, so
     * removing from `promoApplied` inside `map` does not disturb the loop.
     */
    fun revalidateVoucher() {
        if (promoApplied.isNotEmpty()) {
            val prods = order.listProduct
            val newTotal = totalAtOriginalPrices()
            var removedVoucherCount = 0
            promoApplied.filter { it.min_order.safe() > newTotal }
                .map {
                    removedVoucherCount++
                    promoApplied.remove(it)
                    it.listProduct?.forEach { product ->
                        prods?.firstOrNull { it.productDetailId == product.productDetailId }?.run {
                            this.price = this.priceSell
                        }
                    }
                }

            if (removedVoucherCount > 0) {
                _states.postValue(Failed("$removedVoucherCount voucher telah dihapus"))
                refreshTotal.postValue(Unit)
                // If no count is known yet it is loaded from the server; otherwise the existing
                // count is posted again to notify observers.
                totalVoucher.value?.let { totalVoucher.postValue(it) }
                    ?: launchTotalVoucher()
            }
        }
    }

    /**
     * Builds the deal's description text: percent or nominal for "discount", fixed text for
     * "special_price", and nominal for all other types. A minimum-transaction line is added only
     * when min_order is above zero.
     */
    fun getDealsInfo(promo: MyDeals): String {
        var promoInfo = ""
        val moreInfo = "${"\nmin. transaksi Rp${promo.min_order.toCurrency()}".takeIf {
            promo.min_order.safe() > 0
        }.orEmpty()}"
        promoInfo = when (promo.promoType) {
            "discount" -> {
                if (promo.promoDiscountType == "percent") {
                    "potongan ${promo.promoNominal}% $moreInfo"
                } else {
                    "potongan Rp${promo.promoNominal?.toCurrency()} $moreInfo"
                }
            }
            "special_price" -> {
                "harga spesial untuk item tertentu $moreInfo"
            }
            else -> {
                "potongan Rp${promo.promoNominal?.toCurrency()} $moreInfo"
            }
        }
        return promoInfo
    }

    /**
     * Removes only the deal and restores all prices; any applied CRM promo stays.
     */
    fun removeVoucher() {
        promoApplied.clear()
        order.listProduct?.forEach {
            it.price = it.priceSell
        }
        refreshTotal.postValue(Unit)
        totalVoucher.value?.let { totalVoucher.postValue(it) }
            ?: launchTotalVoucher()
    }

    /**
     * Chooses "pickup" only when a setting with an orderType is loaded and its delivery flag is
     * not "on". A missing setting or flag falls back to "delivery".
     */
    fun getDefaultOrderType(): String {
        return (transactionSetting.value?.orderType?.let { it.delivery == "on" } ?: true)
            .let {
                if (it) "delivery" else "pickup"
            }
    }

    /**
     * Returns (region line, street address). With the main address, the region line joins the
     * non-blank province and city with ", ". For example, province "A" and city blank give "A".
     * With the cached one-off address, the whole text is the first value and the second is empty.
     */
    fun getUserAddress( forceUsePrimary: Boolean = false ): Pair<String, String> {
        if( usePrimaryAddress || forceUsePrimary) {
            getUser()
            val address = getMainAddress()

            val city = listOf(address.province, address.city).filter {
                !it.isNullOrBlank()
            }.joinToString(", ")
            val fullAddress = address.address.safe()
            return Pair(city, fullAddress)
        }else{
            return Pair(getOtherAddressCache().safe(), "")
        }
    }

    /**
     * Parses the stored JSON each time it is called, so changes saved through `saveJson` are seen
     * on the next call.
     */
    fun getUser(): User {
        val type = object : TypeToken<User>() {}.type
        return Gson().fromJson<User>(sharedPref.getString(SharedPref.USER_DATA), type)
    }
    fun getMainAddress(): Address {
        val type = object : TypeToken<Address>() {}.type
        return Gson().fromJson<Address>(sharedPref.getString(SharedPref.MAIN_ADDRESS), type)
    }

    /**
     * A null argument keeps the existing value. The user is saved locally before the server update
     * starts, and a failed server update is only logged, so the local copy stays changed.
     */
    fun updateUserAddress(
        province: String?,
        city: String?,
        postalCode: String?,
        address: String?
    ) {
        getUser().run {
            this.province = province ?: this.province.safe()
            this.city = city ?: this.city.safe()
            this.postalCode = postalCode ?: this.postalCode.safe()
            this.address = address ?: this.address.safe()
            sharedPref.saveJson(SharedPref.USER_DATA, this)

            viewModelScope.launch {
                try {
                    val resp = repoAuth.userUpdate(this@run).await()
                    Timber.d("update profile: ${resp.status}")
                } catch (err: Exception) {
                    Timber.e(err)
                }
            }
        }
    }

    /**
     * Checks the stored user record, not the main address; all four fields must be non-blank.
     */
    private fun isValidAddress(): Boolean{
        val user = getUser()

        return listOf(user.province, user.city, user.postalCode, user.address).all {
            !it.isNullOrBlank()
        }
    }

    /**
     * Rebuilds `promoCrmApplied` from `promoCrmList`, keeping the first "nota" promo that meets
     * its minimum and covers at least one cart product. The list is cleared first, so
     * `getGrandTotal` in the minimum check counts the applied deal but no CRM promo.
     */
    fun calculatePromoApplied() {
        Timber.i("total promo available: ${promoCrmList.size}")
        promoCrmApplied.clear()
        for (promo in promoCrmList) {
            if (promo.discountType != "nota") continue
            //filter by minimun order
            if (promo.minOrder.safe() > 0 && getGrandTotal() < promo.minOrder.safe()) {
                continue
            }
            //filter promo by product id
            val filtered = order.listProduct?.filter { item ->
                promo.promotionProduct!!.any { promoItem ->
                    promoItem?.productDetailFkid == item.productDetailId
                }
            }
            if (filtered.isNullOrEmpty()) {
                Timber.i("no product applicable for promo ${promo.name}")
                continue
            }
            //percentage discount, limited by the maximum discount nominal
            if (promo.isPercent != 0) {
                // A percent promo is computed only on covered products at `priceSell`, then capped
                // by the maximum nominal. For example, 100000 at 10% gives 10000, which a cap of
                // 5000 cuts to 5000.
                val totalProductWithPromo = filtered.sumOf {
                        it.qty.safe() * it.priceSell.safe()
                }.safe()
                Timber.i("totalProductWithPromo: $totalProductWithPromo")

                val promoValue = (totalProductWithPromo * (promo.ammount.safe()/100.0)).toInt()
                Timber.i("promoValue: $promoValue")

                val maxCallcPromo = promoValue.takeIf { value ->
                    value <= promo.maximumDiscountNominal.safe()
                } ?: promo.maximumDiscountNominal.safe()

                promoCrmApplied.add(
                    promo.copy(
                        totalPromoCalculated = maxCallcPromo
                    )
                )
            }else{
                //nominal discount
                promoCrmApplied.add(
                    promo.copy(
                        totalPromoCalculated = promo.ammount.safe()
                    )
                )
            }
            //only 1 promo applicable
            break
        }
        Timber.i("total promo applied: ${promoCrmApplied.size}")
    }

    /**
     * Writes under the same key that `getOtherAddressCache` reads; `saveOrder` overwrites it with
     * an empty string after a successful order.
     */
    fun cachingOtherAdress( address: String ) {
        val key = "user_temp_address"
        sharedPref.putData(key, address)
    }

    private fun getOtherAddressCache(): String {
        val key = "user_temp_address"
        return sharedPref.getString(key).orEmpty()
    }

    override val TAG: String = "OrderSummaryViewModel"
    /**
     * Posted by `saveOrder` with the server's order id once the order is accepted.
     */
    data class Success(val orderId: String) : ViewModelState() //success order
}
