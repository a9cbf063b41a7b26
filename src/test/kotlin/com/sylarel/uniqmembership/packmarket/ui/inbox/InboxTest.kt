/*
 * Runs the inbox screen for member 2 against the backend Store: it opens a paged list, reloads it,
 * and opens a notice's transaction or order when the notice is tapped. logIn() writes the token
 * and login flag before each screen opens. Each wait advances the main looper 100 ms per poll so
 * that paging updates can run. The toolbar subtitle holds the unread count, and each tap that
 * marks a notice read lowers it by one.
 */
package com.sylarel.uniqmembership.packmarket.ui.inbox

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import backend.i
import backend.obj
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.History
import com.sylarel.uniqmembership.packmarket.data.model.Inbox
import com.sylarel.uniqmembership.packmarket.ui.Screens.app
import com.sylarel.uniqmembership.packmarket.ui.Screens.open
import com.sylarel.uniqmembership.packmarket.ui.Screens.prefs
import com.sylarel.uniqmembership.packmarket.ui.Screens.row
import com.sylarel.uniqmembership.packmarket.ui.Screens.started
import com.sylarel.uniqmembership.packmarket.ui.Screens.tap
import com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionActivity
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionActivity
import com.sylarel.uniqmembership.packmarket.util.paging.PagingAdapter
import com.sylarel.uniqmembership.packmarket.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job: the inbox (paged list; a tap marks the notice read, opens its transaction or order; unread count). */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    @get:Rule val rule = AppRule()

    /**
     * Finds the inbox row with the given notification_id and returns its is_read field. first()
     * throws if no row matches.
     */
    private fun readFlag(id: Int) = Store.all("inbox").first { it.i("notification_id") == id }.i("is_read")

    private fun logIn() {
        prefs.putData(SharedPref.TOKEN_DATA_FIREBASE, "sandbox.uid.2")
        prefs.putData(SharedPref.LOGIN_STATUS, true)
    }

    @Test
    fun inboxOpensAndRefreshesAtItsNewestRow() {
        logIn()
        // Ten general notices for member 2 are added to the Store before the screen opens.
        repeat(10) { Store.notify(2, "general", "Notice $it", "More than a screen of notices") }
        val inbox = open<InboxActivity>(Intent(app, InboxActivity::class.java))
        val list = inbox.findViewById<RecyclerView>(R.id.recycler_view)
        val rows = list.layoutManager as LinearLayoutManager
        // the 13 rows (a second page among them) laid out, their loading row gone
        fun loaded(): Boolean {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // childCount > 0 also requires rows to be laid out, not just counted by the adapter.
            return list.adapter?.itemCount == 13 && list.childCount > 0
        }
        waitUntil { loaded() }
        // The list opens at position 0, the newest notice.
        assertEquals(0, rows.findFirstVisibleItemPosition())

        // the reload a pull on the list asks for
        val first = (list.adapter as PagingAdapter<*>).currentList
        inbox.supportFragmentManager.fragments.filterIsInstance<InboxFragment>().single().viewModel.reloadInbox()
        waitUntil { (list.adapter as PagingAdapter<*>).currentList !== first && loaded() }
        assertEquals(0, rows.findFirstVisibleItemPosition())
    }

    @Test
    fun tappingANoticeMarksItReadAndOpensItsTransactionOrOrder() {
        logIn()
        // This order notice carries order_sales_id ORD7, which its tap passes on as
        // intent_order_id.
        Store.notify(2, "order_online", "Order", "Your order is ready", obj("order_sales_id" to "ORD7"))
        val inbox = open<InboxActivity>(Intent(app, InboxActivity::class.java))
        val toolbar = inbox.findViewById<Toolbar>(R.id.toolbarLay)
        val list = inbox.findViewById<RecyclerView>(R.id.recycler_view)
        // Four rows with subtitle 3 means one of the four notices was already read.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter?.itemCount == 4 && toolbar.subtitle == "3" }

        // Row 0 is the newest row, the order notice just added.
        list.row(0).tap()
        assertEquals("ORD7", started(DetailOnlineTransactionActivity::class.java).getStringExtra("intent_order_id"))
        waitUntil { toolbar.subtitle == "2" }

        // Row 2 is a sales notice. It opens the transaction detail with a History whose type is
        // sales and whose id is S1001.
        list.row(2).tap()
        val history = started(DetailTransactionActivity::class.java).getParcelableExtra<History>("detail transaction")
        assertEquals("sales" to "S1001", history!!.type to history.id)
        waitUntil { toolbar.subtitle == "1" }
        // Tapping row 2 set notice 2's flag in the Store, while notice 3 stays unread.
        assertEquals(1, readFlag(2))
        assertEquals(0, readFlag(3))
    }

    @Test
    fun tappingANoticeReloadsTheListWithTheServersReadStates() {
        logIn()
        val inbox = open<InboxActivity>(Intent(app, InboxActivity::class.java))
        val list = inbox.findViewById<RecyclerView>(R.id.recycler_view)
        // Three rows, before any change is made in the Store.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter?.itemCount == 3 }
        // the sales notice is read on another device meanwhile
        Store.all("inbox").first { it.i("notification_id") == 2 }.addProperty("is_read", 1)

        // Row 0 is tapped, not the sales notice, so the sales notice's read state can only come
        // from the reload that the tap starts.
        list.row(0).tap()
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (list.adapter as PagingAdapter<*>).currentList?.any { (it as Inbox).notificationId == 2 && it.isRead == 1 } == true
        }
    }
}
