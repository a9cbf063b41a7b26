/*
 * Proves that the Koin graph started by the Application can build each of the twelve repositories
 * and each of the twenty-six view models listed. AppRule resets the backend replacement first and
 * stops Koin and Glide afterwards, so the graph here is the one a fresh Application start creates.
 * Each type is resolved by its KClass with no qualifier or parameters. A definition that is
 * missing, or whose dependencies cannot be built, makes get throw and fails the test before any
 * assertion runs.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.repo.AppRepo
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.BookmarkRepo
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.packmarket.data.repo.InboxRepo
import com.sylarel.uniqmembership.packmarket.data.repo.OutletRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import com.sylarel.uniqmembership.packmarket.data.repo.UserManagementRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.ui.account.AccountViewModel
import com.sylarel.uniqmembership.packmarket.ui.address.EditAddressViewModel
import com.sylarel.uniqmembership.packmarket.ui.cart.CartViewModel
import com.sylarel.uniqmembership.packmarket.ui.deals.DealsViewModel
import com.sylarel.uniqmembership.packmarket.ui.deals.mydeals.MyDealsViewModel
import com.sylarel.uniqmembership.packmarket.ui.detaildeals.DetailDealsViewModel
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.DetailOutletViewModel
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryViewModel
import com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionViewModel
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionViewModel
import com.sylarel.uniqmembership.packmarket.ui.home.HomeViewModel
import com.sylarel.uniqmembership.packmarket.ui.home.menu.MenuViewModel
import com.sylarel.uniqmembership.packmarket.ui.home.outlet.OutletViewModel
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaViewModel
import com.sylarel.uniqmembership.packmarket.ui.idea.bookmark.BookmarkViewModel
import com.sylarel.uniqmembership.packmarket.ui.idea.gallery.GalleryViewModel
import com.sylarel.uniqmembership.packmarket.ui.idea.tagsmanagement.TagsManagementViewModel
import com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.UserManagementViewModel
import com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.searchuser.SearchUserViewModel
import com.sylarel.uniqmembership.packmarket.ui.inbox.InboxViewModel
import com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel
import com.sylarel.uniqmembership.packmarket.ui.main.MainViewModel
import com.sylarel.uniqmembership.packmarket.ui.registration.RegisterViewModel
import com.sylarel.uniqmembership.packmarket.ui.searchmenu.SearchMenuViewModel
import com.sylarel.uniqmembership.packmarket.ui.transaction.TransactionViewModel
import com.sylarel.uniqmembership.packmarket.ui.wishlist.WishListViewModel
import com.sylarel.uniqmembership.packmarket.AppRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The graph the Application starts: every repo and every screen's view model can be built from it. */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    /**
     * The rule gives each run the seed data and stops Koin afterwards, so singletons resolved here
     * do not carry over into other test classes.
     */
    @get:Rule
    val app = AppRule()

    @Test
    fun applicationGraphResolvesEveryRepoAndViewModel() {
        val koin = GlobalContext.get().koin
        // Twelve repositories followed by twenty-six view models; a view model left off this list
        // is not checked.
        val types = listOf(
            AppRepo::class, AuthRepo::class, BookmarkRepo::class, CartRepo::class, DealsRepo::class, IdeaRepo::class,
            InboxRepo::class, OutletRepo::class, ProductRepo::class, TransactionRepo::class, UserManagementRepo::class,
            WishlistRepo::class,
            AccountViewModel::class, BookmarkViewModel::class, CartViewModel::class, DealsViewModel::class,
            DetailDealsViewModel::class, DetailOnlineTransactionViewModel::class, DetailOutletViewModel::class,
            DetailTransactionViewModel::class, EditAddressViewModel::class, GalleryViewModel::class, HomeViewModel::class,
            IdeaViewModel::class, InboxViewModel::class, LoginViewModel::class, MainViewModel::class, MenuViewModel::class,
            MyDealsViewModel::class, OrderSummaryViewModel::class, OutletViewModel::class, RegisterViewModel::class,
            SearchMenuViewModel::class, SearchUserViewModel::class, TagsManagementViewModel::class,
            TransactionViewModel::class, UserManagementViewModel::class, WishListViewModel::class
        )
        // Types resolve one at a time, so the first definition that cannot be built stops the test
        // with its exception. The assertion message is the type's simple name.
        types.forEach { type ->
            val instance: Any = koin.get(type, null, null)
            // isInstance also catches a definition registered under this key but producing an
            // unrelated type.
            assertTrue(type.simpleName, type.isInstance(instance))
        }
    }
}
