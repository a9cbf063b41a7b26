/*
 * Exercises the repositories from the Application's Koin graph against the in-process backend
 * replacement. Their Retrofit calls run synchronously through execute, and their Rx streams are
 * read with blockingFirst. Before each test the server is started and reset to its seed data, and
 * a member is signed in so requests carry that member's ID token. Koin is stopped after each test
 * so the next Application start builds a fresh graph.
 */
package com.sylarel.uniqmembership.packmarket.data

import android.os.Looper
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.data.model.CartDelete
import com.sylarel.uniqmembership.packmarket.data.model.OrderItem
import com.sylarel.uniqmembership.packmarket.data.model.OrderSales
import com.sylarel.uniqmembership.packmarket.data.model.Promotion
import com.sylarel.uniqmembership.packmarket.data.model.Sales
import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's repos, from the Application's Koin graph, against the backend replacement in-process. */
@RunWith(RobolectricTestRunner::class)
class BackendReposTest {

    /**
     * Looks a type up in the global Koin context with no qualifier and no parameters, so it works
     * only while the Application's graph is started.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get(T::class, null, null)

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        // Signed in before every test, so the cart, deals and orders below belong to this member.
        signIn("6281200000002")
    }

    @After
    fun tearDown() = stopKoin()

    /** WhatsApp OTP as the app does it: OTP issued and checked, custom token signed in, ID token stored. */
    private fun signIn(phone: String) {
        val auth = get<AuthRepo>()
        // sendOtp answers with a token that must be sent back together with the code. The code
        // itself is read from the backend replacement, which records what it would have sent to
        // the phone.
        val otpToken = auth.sendOtp(phone).execute().body()!!.data!!.token!!
        val custom = auth.validateOtp(BackendServer.lastCodeSentTo(phone)!!, otpToken).execute().body()!!.data!!.token!!
        // The custom token from the check becomes a Firebase session, and the token manager then
        // stores its ID token. Idling the main looper lets that callback run before the test body
        // starts.
        FirebaseAuth.getInstance().signInWithCustomToken(custom)
        get<TokenManager>().refreshTokenFirebase { }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cartLineAddedUpdatedAndDeletedShowsInTheList() {
        val repo = get<CartRepo>()
        assertTrue(repo.addCart(201).execute().body()!!.status!!)
        // A fresh add creates one line with quantity 1.
        assertEquals(listOf(1), repo.getCart().blockingFirst().data.map { it.qty })

        // updateCart sets the quantity rather than adding to it: the line goes from 1 to 4, not 5.
        repo.updateCart(201, 4).execute()
        val line = repo.getCart().blockingFirst().data.single()
        assertEquals(4, line.qty)
        assertEquals(201, line.productDetailFKID)
        assertEquals(2500, line.cartProduct?.priceSell)

        repo.deleteCart(arrayListOf(CartDelete(201))).execute()
        assertTrue(repo.getCart().blockingFirst().data.isEmpty())
        // After the delete, the count endpoint reports zero as well as the list being empty.
        assertEquals(0, repo.getCountCart().execute().body()!!.data!!.count)
    }

    @Test
    fun orderTotalIsTheLinesAndTheVoucherItsPromotion() {
        val deals = get<DealsRepo>()
        // Buying deal 1 puts one voucher among the member's deals, and its promotionBuyId is what
        // the order's promotion refers to.
        assertTrue(deals.buy(1, null).execute().body()!!.status!!)
        val voucher = deals.myDeals().blockingFirst().data.single()

        val sales = Sales(outletId = 1, orderType = "pickup").apply {
            orderList = arrayListOf(OrderItem(qty = 4, productDetailFkid = 201), OrderItem(qty = 20, productDetailFkid = 301))
            // Only promotionId carries meaning here; the stored order shows the backend filling
            // the voucher's value of 5000 in place of the 0 sent.
            promotions = listOf(Promotion(code = "", value = 0, promotionId = voucher.promotionBuyId!!, typeId = 0))
        }
        val repo = get<TransactionRepo>()
        // The order travels as the Sales object serialized to JSON inside OrderSales.items, and
        // loadOrderById returns it in the same form.
        val placed = repo.saveOrder(OrderSales(items = Gson().toJson(sales))).execute().body()!!
        assertTrue(placed.status!!)

        val order = repo.loadOrderById(placed.data!!.orderSalesId).execute().body()!!.data!!
        // 4 x 2500 + 20 x 800 = 26000; the bill takes the 5000 voucher off it
        val stored = Gson().fromJson(order.items, Sales::class.java)
        assertEquals(26000 to listOf(5000), stored.grandTotal to stored.promotions!!.map { it.value })
        // Using the voucher in an order removes it from the member's deals.
        assertTrue(deals.myDeals().blockingFirst().data.isEmpty())
    }

    @Test
    fun dealBoughtWithTooFewPointsIsRefusedWithTheAppsCode() {
        val deals = get<DealsRepo>()
        // The refusal arrives as a normal body with status false and code 71, and the point
        // balance stays at 150.
        val refused = deals.buy(2, null).execute().body()!!
        assertFalse(refused.status!!)
        assertEquals(71, refused.code)
        assertEquals(150, deals.myPoint().blockingFirst().data)
    }
}
