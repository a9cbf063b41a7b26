/*
 * Backs the cart screen by loading cart items through an Rx stream, filling in missing product ids
 * and handing a reversed copy to groupByOutlet. groupByOutlet groups items by outlet and flattens
 * them into rows tagged header, item, viewMore and footer, published on cart, and builds one Order
 * per outlet, published on listOder. doViewMore rebuilds the same rows from cartMapTmp, so
 * groupByOutlet must have run first. Add and delete run as coroutines and report through Success
 * states, and the product list loads on its own into allProduct.
 */
package com.sylarel.uniqmembership.packmarket.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.CartDelete
import com.sylarel.uniqmembership.packmarket.data.model.Order
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.util.readableError
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import com.sylarel.uniqmembership.util.view.AlertMenu
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

class CartViewModel(private val repo: CartRepo, private val productRepo: ProductRepo) : RxViewModel() {
    override val TAG: String = "CartvActivity"
    /**
     * Holds allCart in reverse of the server order.
     */
    var listCart: MutableLiveData<List<Cart>> = MutableLiveData()
    /**
     * Flattened display rows; each row's dataType marks it as a header, a viewMore row or a
     * footer, while item rows keep their own dataType.
     */
    var cart: MutableLiveData<List<Cart>> = MutableLiveData()
    /**
     * One Order per outlet, in the same order as the outlet groups in cart.
     */
    var listOder: MutableLiveData<List<Order>> = MutableLiveData()
    var allProduct: MutableLiveData<List<Product>> = MutableLiveData()
    private val _navigationSummary = MutableLiveData<Unit>()
    val navigationSummary: LiveData<Unit>
        get() = _navigationSummary

    private val mergeListAlertMenu = ArrayList<AlertMenu>()

 val order = Order()
    /**
     * Shared by groupByOutlet and doViewMore, and cleared at the start of each rebuild before its
     * orders are posted.
     */
    val listOrder = arrayListOf<Order>()
    /**
     * Last successfully loaded cart, whose Cart objects are the same ones later grouped and
     * mutated by groupByOutlet.
     */
    val allCart = arrayListOf<Cart>()

    /**
     * status carries a delete result and addStatus an add result; the field not used by an
     * operation stays null.
     */
    data class Success(
        val listCart: List<Cart>?,
        val status: Boolean?,
        val addStatus: Boolean?
    ) : ViewModelState()

    fun loadAllCart() {
        launch {
            // Errors become a response with status false, so the subscriber handles success and
            // failure in one branch.
            repo.loadCart().map { res ->
                ServerResponseList<Cart>(data = res, status = true)
            }.onErrorReturn {
                ServerResponseList<Cart>(message = it?.message, status = false)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    if (list.status == true) {
                        allCart.clear()
                        allCart.addAll(list.data)
                        // An item with no productId takes it from productFKId, e.g. productFKId 42
                        // gives "42".
                        allCart.forEach { item ->
                            if (item.cartProduct?.productId.isNullOrEmpty()) item.cartProduct?.productId = "${item.productFKId}"
                        }
                        listCart.value = allCart.reversed()
                        // reversed() makes a new list but keeps the same Cart objects, so the
                        // changes made while grouping also show in allCart.
                        groupByOutlet(ArrayList(list.data.reversed()))
                    } else {
                        showLoading(false)
                        showErrorMessage(list.message)
                    }
                }
        }
    }

    fun doDeleteCart(productId: Int) {
        showLoading(true)
        val list = arrayListOf<CartDelete>()
        list.clear()
        // The id is sent as productDetailId in a one-element list.
        list.add(CartDelete(productDetailId = productId))
        viewModelScope.launch {
            try {
                val response = repo.deleteCart(list).await()
                showLoading(false)
                _states.value = Success(listCart = null, status = response.status, addStatus = null)
            } catch (exception: Exception) {
                showLoading(false)
                showErrorMessage(exception.readableError())
                Timber.i("Error delete cart data : $exception")
            }
        }
    }

    fun addCart(productId: Int){
        showLoading(true)
        viewModelScope.launch {
            try {
                val response = repo.addCart(productId).await()
                showLoading(false)
                _states.value = Success(listCart = null, status = null, addStatus = response.status)
            }catch (e:Exception){
                // A failed add is reported only as addStatus false, with no error message shown.
                _states.value = Success(listCart = null, status = null, addStatus = false)
                showLoading(false)
            }

        }
    }

    // Groups the carts by outlet and builds a header, the visible items,
    // an optional "view more" row and a footer for each outlet.
    internal fun groupByOutlet(listCart: ArrayList<Cart>) {
        mergeListAlertMenu.clear()
        val list = arrayListOf<Cart>()
        showLoading(false)
        viewModelScope.launch {
            listOrder.clear()
            // mutableMapOf keeps insertion order, so outlets appear in the order their first item
            // occurs; items with a null outletFKId share the "" key.
            val map = mutableMapOf<String, MutableList<Cart>>()
            listCart.forEach { group ->
                val key = group.outletFKId
                map.getOrPut(key.orEmpty()) {
                    mutableListOf()
                }.add(group)
            }
            // Kept so doViewMore can rebuild the rows without regrouping.
            cartMapTmp = map
            map.entries.forEach {
                    val order = Order()
                    list.add(it.value.first().copy(dataType = "header"))
                    it.value.forEachIndexed { index, model ->
                        model.takeIf { model.qty!! > 0 }?.apply {
                            totalPriceSell = qty?.times(cartProduct?.priceSell!!)
                            cartProduct?.qty = qty
                        }
                        model.takeIf { model.cartProduct?.productId.isNullOrEmpty() }?.apply {
                            cartProduct?.productId = "$productFKId"
                        }
                        // Available products are added to the order; any other product is
                        // subtracted and its qty set to 0, so it adds nothing to the sums computed
                        // after this loop.
                        model.cartProduct?.takeIf {
                            it.stockStatus == "available"
                        }.also {productModel ->
                            if (productModel != null) order.add(productModel)
                            if (productModel == null) {
                                model.cartProduct?.let { model -> order.subtract(model) }
                                model.qty = 0
                            }
                        }
                        // Collapsed view: only the first item of each outlet is shown.
                        model.visible = index == 0
                        if (model.visible) list.add(model)
                    }
                    order.addTotalQty()
                    order.addTotalPrice(
                        it.value.sumBy {
                            it.cartProduct?.priceSell.safe() * it.qty.safe()
                        }.safe()
                    )
                    order.addOutlet(it.value.first())
                    listOrder.add(order)
                    // A viewMore row is added only when the outlet has more than one item.
                    if (it.value.size > 1) {
                        list.add(it.value.first().copy(dataType = "viewMore"))
                    }
                    // Footer copies the first item with summed qty and price, e.g. qty 2 at 10000
                    // plus qty 1 at 5000 gives qty 3 and 25000; each outlet yields header, visible
                    // items, optional viewMore, then footer.
                    list.add(
                        it.value.first().copy(
                            qty = it.value.sumBy { it.qty.safe() }.safe(),
                            totalPriceSell = it.value.sumBy {
                                it.cartProduct?.priceSell.safe() * it.qty.safe()
                            }.safe(), dataType = "footer"
                        )
                    )
            }
            listOder.postValue(listOrder)
            cart.postValue(list)
            showLoading(false)
        }
    }

    var cartMapTmp: Map<String, List<Cart>>? = null

    /**
     * Rebuilds every outlet's rows and orders, expanding or collapsing only the outlet whose
     * outletFKId equals idOutlet.
     */
    fun doViewMore(idOutlet:String, visible:Boolean) {
        val list = arrayListOf<Cart>()
        showLoading(false)
        viewModelScope.launch {
                listOrder.clear()
                // cartMapTmp must already be set by groupByOutlet; it holds the same Cart objects,
                // so qty and visible changes from earlier passes carry over.
                cartMapTmp!!.entries.forEach {
                    val order = Order()
                    list.add(it.value.first().copy(dataType = "header"))
                    it.value.forEachIndexed { index, model ->
                        model.takeIf { model.qty!! > 0 }?.apply {
                            totalPriceSell = qty?.times(cartProduct?.priceSell!!)
                            cartProduct?.qty = qty
                        }
                        model.takeIf { model.cartProduct?.productId.isNullOrEmpty() }?.apply {
                            cartProduct?.productId = "$productFKId"
                        }
                        model.cartProduct?.takeIf {
                            it.stockStatus == "available"
                        }.also {productModel ->
                            if (productModel != null) order.add(productModel)
                            if (productModel == null) {
                                model.cartProduct?.let { model -> order.subtract(model) }
                                model.qty = 0
                            }
                        }
                        // For the chosen outlet, visible true shows all items, e.g. three items
                        // give header, three items, viewMore, footer; false collapses back to the
                        // first item, as every other outlet always is.
                        if (model.outletFKId == idOutlet) {
                            if (visible){
                                model.visible = visible
                            }else{
                                model.visible = index == 0
                            }
                        }else{
                            model.visible = index == 0
                        }
                        if (model.visible) list.add(model)
                    }
                    order.addTotalQty()
                    order.addTotalPrice(
                        it.value.sumBy {
                            it.cartProduct?.priceSell.safe() * it.qty.safe()
                        }.safe()
                    )
                    order.addOutlet(it.value.first())
                    listOrder.add(order)
                    if (it.value.size > 1) {
                        // Here the viewMore row is copied from the group's last item.
                        list.add(it.value.last().copy(dataType = "viewMore"))
                    }
                    list.add(
                        it.value.first().copy(
                            qty = it.value.sumBy { it.qty.safe() }.safe(),
                            totalPriceSell = it.value.sumBy {
                                it.cartProduct?.priceSell.safe() * it.qty.safe()
                            }.safe(), dataType = "footer"
                        )
                    )
                }
            listOder.postValue(listOrder)
            cart.postValue(list)
            showLoading(false)
        }
    }

    /**
     * Loads the full product list with the same error-to-status mapping as loadAllCart.
     */
    fun loadAllProduct() {
        launch {
            productRepo.loadProduct().map { res ->
                ServerResponseList<Product>(data = res, status = true)
            }.onErrorReturn {
                ServerResponseList<Product>(message = it?.message, status = false)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    if (list.status == true) {
                        // Only a successful response updates allProduct.
                        allProduct.postValue(list.data)
                    } else {
                        // A failed response is only logged, and allProduct keeps its earlier
                        // value.
                        Timber.e("status code : ${list.code} message : ${list.message}")
                    }

                }, { throwable ->
                    Timber.i("load product error - $throwable")
                })
        }
    }

}
