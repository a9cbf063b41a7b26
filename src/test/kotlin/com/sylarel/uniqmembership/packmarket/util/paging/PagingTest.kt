/*
 * Paging tests on two levels. The first drives the app's DealsViewModel from Koin against the
 * backend and follows its network states and a refresh. The second wraps a fake
 * ViewModelDataSource in PagingDataSourceFactory to check the order of page requests and how the
 * list ends. The second test runs its fetches and notifications on the calling thread, so it needs
 * no waiting.
 */
package com.sylarel.uniqmembership.packmarket.util.paging

import android.os.Looper
import androidx.paging.PagedList
import com.sylarel.uniqmembership.packmarket.AppRule
import com.sylarel.uniqmembership.packmarket.data.model.Deals
import com.sylarel.uniqmembership.packmarket.ui.deals.DealsViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagingTest {

    @get:Rule
    val app = AppRule()

    /** Like the shared waitUntil, but also moves the main looper's clock (the view model waits 500 ms before LOADED). */
    private fun waitUntil(done: () -> Boolean) {
        // The wait gives up after ten seconds, and check throws IllegalStateException with "timed
        // out". Each turn moves the paused main looper on by 100 ms, so the 500 ms delay is over
        // after five turns, and the short sleep lets background calls finish.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The deals list of the app: first page from the backend, network state, pull-to-refresh. */
    @Test
    fun dealsPageLoadsReportsStateAndRefreshBuildsAFreshSource() {
        val viewModel: DealsViewModel = GlobalContext.get().koin.get(DealsViewModel::class, null, null)
        val states = mutableListOf<Status>()
        // observeForever needs no lifecycle owner. Every status is recorded in order, so the
        // assertion below also rules out repeats.
        viewModel.networkState.observeForever { states += it.status }
        var list: PagedList<Deals>? = null
        viewModel.dealLiveData.observeForever { list = it }

        waitUntil { list?.isNotEmpty() == true && states.lastOrNull() == Status.SUCCESS }
        val first = list!!
        assertEquals(listOf(Status.RUNNING, Status.SUCCESS), states)
        assertTrue(first.all { it.promotionId != null })

        viewModel.reloadDeals()
        // Because the identity check uses !==, the wait ends only once the refresh has produced a
        // new PagedList.
        waitUntil { list !== first && list?.isNotEmpty() == true }
        assertTrue(first.dataSource.isInvalid)
        assertNotSame(first.dataSource, list!!.dataSource)
        // The seed has not changed, so the new source brings back the same promotions in the same
        // order.
        assertEquals(first.map { it.promotionId }, list!!.map { it.promotionId })
    }

    /** Pages are asked for in order (1, 2, ...) as the list is read, and an empty page ends it. */
    @Test
    fun nextPagesFollowUntilAnEmptyPage() {
        val asked = mutableListOf<Int>()
        val factory = PagingDataSourceFactory(object : ViewModelDataSource<Int>() {
            override fun createCall(page: Int, callInterface: NetworkCall<Int>) {
                asked += page
                // Pages 1 and 2 each hold ten numbers, (page - 1) * 10 + it, so page 2 gives
                // 10..19. Page 3 and any later page come back empty.
                callInterface.onSuccess(if (page <= 2) List(10) { (page - 1) * 10 + it } else emptyList())
            }
        })
        // Placeholders are off, so the list's size counts only loaded items.
        val list = PagedList.Builder(factory.create(), PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build())
            .setNotifyExecutor { it.run() }
            .setFetchExecutor { it.run() }
            .build()
        // The initial load asked only for page 1.
        assertEquals((0..9).toList(), list.toList())

        // Reading item 9 reaches the end and loads page 2. Item 19 then asks for page 3, which is
        // empty and ends the list, so the repeat call asks nothing more.
        list.loadAround(9)
        list.loadAround(19)
        list.loadAround(19)
        assertEquals((0..19).toList(), list.toList())
        assertEquals(listOf(1, 2, 3), asked)
    }
}
