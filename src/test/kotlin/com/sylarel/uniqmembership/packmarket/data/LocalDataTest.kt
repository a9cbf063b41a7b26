/*
 * Checks the local storage the Application's Koin graph builds: the Room cart, transaction-setting
 * and address DAOs, and SharedPref's encrypted preferences. DAO calls go to one worker thread, and
 * the caller blocks on each result, so every assertion sees finished writes in submission order.
 * After each test the worker is shut down and Koin is stopped.
 */
package com.sylarel.uniqmembership.packmarket.data

import android.content.Context
import com.sylarel.uniqmembership.packmarket.data.local.AppDatabase
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.Cart
import com.sylarel.uniqmembership.packmarket.data.model.OrderType
import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.data.model.TransactionSetting
import com.sylarel.uniqmembership.packmarket.data.model.User
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Room and SharedPref as the App's Koin graph builds them. */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {

    /**
     * A single thread keeps DAO work serial, so writes complete in the order they are submitted.
     */
    private val io = Executors.newSingleThreadExecutor()

    /** Room refuses blocking queries on the main thread, so DAO calls run on a worker. */
    private fun <T> off(block: () -> T): T = io.submit(Callable { block() }).get()

    @After
    fun tearDown() {
        io.shutdown()
        stopKoin()
    }

    @Test
    fun roomReplacesCartsAndKeepsSettingsAndAddresses() {
        val db = GlobalContext.get().koin.get<AppDatabase>(AppDatabase::class, null, null)
        // deleteAllCart between the two adds leaves only the second batch. The nested Product
        // comes back with its row.
        val carts = off {
            db.cartDao().addCarts(listOf(Cart(crmFKId = "1", qty = 1), Cart(crmFKId = "2", qty = 2)))
            db.cartDao().deleteAllCart()
            db.cartDao().addCarts(listOf(Cart(crmFKId = "3", qty = 5, cartProduct = Product(name = "Cup", listVariant = null))))
            db.cartDao().getCarts().blockingGet()
        }
        assertEquals(listOf("3"), carts.map { it.crmFKId })
        assertEquals("Cup", carts[0].cartProduct?.name)
        assertEquals(1, off { db.cartDao().getTotalCart() })

        off { db.transactionDao().saveTransactionSetting(TransactionSetting(7, OrderType("on", "off"))) }
        assertEquals("off", off { db.transactionDao().getTransactionSetting(7) }!!.orderType.pickup)
        // An id with no saved setting gives null from blockingGet rather than an error.
        assertNull(off { db.transactionDao().getTransactionSettingObs(8).blockingGet() })

        val saved = off {
            db.addressDao().addAddress(listOf(Address(addressId = 4, address = "Jl. Mawar 1", city = "Bandung")))
            // updateAddress with the same addressId changes the existing row instead of adding
            // one, so a single address remains with the new text and the default flag set.
            db.addressDao().updateAddress(Address(addressId = 4, address = "Jl. Melati 2", city = "Bandung", isDefault = true))
            db.addressDao().getAddress().blockingGet()
        }
        assertEquals(listOf("Jl. Melati 2"), saved.map { it.address })
        assertTrue(saved[0].isDefault)
        db.close()
    }

    @Test
    fun sharedPrefStoresEncryptedAndReadsBack() {
        val pref = GlobalContext.get().koin.get<SharedPref>(SharedPref::class, null, null)
        pref.putData(SharedPref.LOGIN_STATUS, true)
        pref.saveJson(SharedPref.USER_DATA, User(name = "Ana Lestari"))

        // The raw preferences file named membership is read directly: neither the user key nor the
        // name may appear there in plain text.
        val raw = RuntimeEnvironment.getApplication()
            .getSharedPreferences("membership", Context.MODE_PRIVATE).all
        assertFalse(raw.any { (k, v) -> k == SharedPref.USER_DATA || v.toString().contains("Ana") })

        assertTrue(pref.getBoolean(SharedPref.LOGIN_STATUS))
        assertEquals("Ana Lestari", pref.getJson(SharedPref.USER_DATA, User::class.java).name)
        // Unset keys read as null for strings and as the given default for booleans.
        assertNull(pref.getString(SharedPref.MAIN_ADDRESS))
        assertTrue(pref.getBoolean(SharedPref.LOCATION_PERMISSION, true))
    }
}
