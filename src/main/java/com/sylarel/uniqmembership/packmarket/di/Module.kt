/*
 * Registers, in one Koin module, how the app builds its network client, repositories, local
 * database and screen view models. Each private Function2 value takes the Koin Scope and the
 * call's DefinitionParameters, pulls its own dependencies from the scope with get, and returns one
 * object. appModule then wraps each of them in single or viewModel. Data flows from Application to
 * OkHttpClient, to Retrofit, to per-repository API interfaces, to repositories, to view models,
 * with TokenManager and the database built beside that chain. Nothing is built when the module is
 * declared, so declaration order need not follow dependency order.
 */
package com.sylarel.uniqmembership.packmarket.di

import android.app.Application

import com.sylarel.uniqmembership.packmarket.data.local.AppDatabase
import com.sylarel.uniqmembership.packmarket.data.network.AuthApi
import com.sylarel.uniqmembership.packmarket.data.network.OutletApi
import com.sylarel.uniqmembership.packmarket.data.network.PosApi
import com.sylarel.uniqmembership.packmarket.data.network.ProductApi
import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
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

import okhttp3.OkHttpClient

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Needs an Application already registered in the Koin container. scope.get throws if none is
 * found, which aborts the whole chain through Retrofit and every network repository.
 */
private val OkHttpClientDefinition: Function2<Scope, DefinitionParameters, OkHttpClient> =
    { scope: Scope, _ ->
        val context = scope.get<Application>()
        NetworkConfig.createOkHttpClient(context)
    }

/**
 * Takes the OkHttpClient singleton from the scope, so every Retrofit-backed repository shares the
 * one client configured by NetworkConfig.
 */
private val RetrofitDefinition: Function2<Scope, DefinitionParameters, Retrofit> =
    { scope: Scope, _ ->
        val client = scope.get<OkHttpClient>()
        NetworkConfig.createRetrofit(client)
    }

/**
 * TokenManager is built directly from the Application context. LoginViewModel, AccountViewModel
 * and TransactionViewModel receive it, but no repository here does.
 */
private val TokenManagerDefinition: Function2<Scope, DefinitionParameters, TokenManager> =
    { scope: Scope, _ ->
        val context = scope.get<Application>()
        TokenManager(context)
    }

/**
 * Each repository definition calls retrofit.create itself rather than resolving a registered API
 * bean, because appModule registers no API interface. Sharing one API instance would need a new
 * single entry.
 */
private val AuthRepoDefinition: Function2<Scope, DefinitionParameters, AuthRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val authApi = retrofit.create(AuthApi::class.java)
        AuthRepo(authApi)
    }

/**
 * ProductRepo is the most widely shared repository. The menu, outlet, deals, detail deals, detail
 * outlet, wishlist and search menu view models all resolve it.
 */
private val ProductRepoDefinition: Function2<Scope, DefinitionParameters, ProductRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val productApi = retrofit.create(ProductApi::class.java)
        ProductRepo(productApi)
    }

private val OutletRepoDefinition: Function2<Scope, DefinitionParameters, OutletRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val outletApi = retrofit.create(OutletApi::class.java)
        OutletRepo(outletApi)
    }

/**
 * DealsRepo is built on OutletApi, the same interface OutletRepo uses, not on an API of its own.
 */
private val DealsRepoDefinition: Function2<Scope, DefinitionParameters, DealsRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val outletApi = retrofit.create(OutletApi::class.java)
        DealsRepo(outletApi)
    }

/**
 * IdeaRepo, BookmarkRepo, InboxRepo, UserManagementRepo, TransactionRepo and AppRepo all sit on
 * PosApi, each through its own retrofit.create call.
 */
private val IdeaRepoDefinition: Function2<Scope, DefinitionParameters, IdeaRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val posApi = retrofit.create(PosApi::class.java)
        IdeaRepo(posApi)
    }

/**
 * Both lambda parameters are ignored, so CartRepo takes no Koin-provided dependency. Because it is
 * registered with single below, one instance goes to every CartViewModel for the life of the
 * container.
 */
private val CartRepoDefinition: Function2<Scope, DefinitionParameters, CartRepo> =
    { _: Scope, _ ->
        CartRepo()
    }

private val WishlistRepoDefinition: Function2<Scope, DefinitionParameters, WishlistRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val productApi = retrofit.create(ProductApi::class.java)
        WishlistRepo(productApi)
    }

private val BookmarkRepoDefinition: Function2<Scope, DefinitionParameters, BookmarkRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val posApi = retrofit.create(PosApi::class.java)
        BookmarkRepo(posApi)
    }

private val InboxRepoDefinition: Function2<Scope, DefinitionParameters, InboxRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val posApi = retrofit.create(PosApi::class.java)
        InboxRepo(posApi)
    }

private val UserManagementRepoDefinition: Function2<Scope, DefinitionParameters, UserManagementRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val posApi = retrofit.create(PosApi::class.java)
        UserManagementRepo(posApi)
    }

private val TransactionRepoDefinition: Function2<Scope, DefinitionParameters, TransactionRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val posApi = retrofit.create(PosApi::class.java)
        TransactionRepo(posApi)
    }

private val AppRepoDefinition: Function2<Scope, DefinitionParameters, AppRepo> =
    { scope: Scope, _ ->
        val retrofit = scope.get<Retrofit>()
        val posApi = retrofit.create(PosApi::class.java)
        AppRepo(posApi)
    }

/**
 * AppDatabase.getDatabase receives the Application rather than a screen's context, so the handle
 * is not tied to any Activity. No definition in this module resolves AppDatabase.
 */
private val AppDatabaseDefinition: Function2<Scope, DefinitionParameters, AppDatabase> =
    { scope: Scope, _ ->
        val context = scope.get<Application>()
        AppDatabase.getDatabase(context)
    }

/**
 * Every view model definition ignores its DefinitionParameters, so arguments passed at injection
 * time through parametersOf are dropped. A view model that needs runtime arguments would have to
 * read the second lambda parameter.
 */
private val LoginViewModelDefinition: Function2<Scope, DefinitionParameters, LoginViewModel> =
    { scope: Scope, _ ->
        val authRepo = scope.get<AuthRepo>()
        val tokenManager = scope.get<TokenManager>()
        LoginViewModel(authRepo, tokenManager)
    }

private val RegisterViewModelDefinition: Function2<Scope, DefinitionParameters, RegisterViewModel> =
    { scope: Scope, _ ->
        val authRepo = scope.get<AuthRepo>()
        RegisterViewModel(authRepo)
    }

private val MenuViewModelDefinition: Function2<Scope, DefinitionParameters, MenuViewModel> =
    { scope: Scope, _ ->
        val productRepo = scope.get<ProductRepo>()
        MenuViewModel(productRepo)
    }

/**
 * Named arguments keep outletRepo and productRepo bound to the right constructor parameters even
 * if their order in OutletViewModel changes.
 */
private val OutletViewModelDefinition: Function2<Scope, DefinitionParameters, OutletViewModel> =
    { scope: Scope, _ ->
        val outletRepo = scope.get<OutletRepo>()
        val productRepo = scope.get<ProductRepo>()
        OutletViewModel(outletRepo = outletRepo, productRepo = productRepo)
    }

private val DealsViewModelDefinition: Function2<Scope, DefinitionParameters, DealsViewModel> =
    { scope: Scope, _ ->
        val dealsRepo = scope.get<DealsRepo>()
        val productRepo = scope.get<ProductRepo>()
        DealsViewModel(dealsRepo = dealsRepo, productRepo = productRepo)
    }

private val DetailDealsViewModelDefinition: Function2<Scope, DefinitionParameters, DetailDealsViewModel> =
    { scope: Scope, _ ->
        val productRepo = scope.get<ProductRepo>()
        DetailDealsViewModel(productRepo)
    }

private val MyDealsViewModelDefinition: Function2<Scope, DefinitionParameters, MyDealsViewModel> =
    { scope: Scope, _ ->
        val dealsRepo = scope.get<DealsRepo>()
        MyDealsViewModel(dealsRepo)
    }

private val MainViewModelDefinition: Function2<Scope, DefinitionParameters, MainViewModel> =
    { scope: Scope, _ ->
        val outletRepo = scope.get<OutletRepo>()
        MainViewModel(outletRepo)
    }

private val InboxViewModelDefinition: Function2<Scope, DefinitionParameters, InboxViewModel> =
    { scope: Scope, _ ->
        val inboxRepo = scope.get<InboxRepo>()
        InboxViewModel(inboxRepo)
    }

private val IdeaViewModelDefinition: Function2<Scope, DefinitionParameters, IdeaViewModel> =
    { scope: Scope, _ ->
        val ideaRepo = scope.get<IdeaRepo>()
        IdeaViewModel(ideaRepo)
    }

/**
 * Because repositories are singletons, the IdeaRepo given to BookmarkViewModel is the same
 * instance that IdeaViewModel, GalleryViewModel and HomeViewModel receive.
 */
private val BookmarkViewModelDefinition: Function2<Scope, DefinitionParameters, BookmarkViewModel> =
    { scope: Scope, _ ->
        val bookmarkRepo = scope.get<BookmarkRepo>()
        val ideaRepo = scope.get<IdeaRepo>()
        BookmarkViewModel(bookmarkRepo = bookmarkRepo, ideaRepo = ideaRepo)
    }

private val GalleryViewModelDefinition: Function2<Scope, DefinitionParameters, GalleryViewModel> =
    { scope: Scope, _ ->
        val ideaRepo = scope.get<IdeaRepo>()
        GalleryViewModel(ideaRepo)
    }

/**
 * CartViewModel combines three singleton repositories. If any one of them fails to resolve, for
 * example because no Application sits behind the Retrofit chain for AuthRepo or OutletRepo, this
 * view model cannot be constructed.
 */
private val CartViewModelDefinition: Function2<Scope, DefinitionParameters, CartViewModel> =
    { scope: Scope, _ ->
        val cartRepo = scope.get<CartRepo>()
        val authRepo = scope.get<AuthRepo>()
        val outletRepo = scope.get<OutletRepo>()
        CartViewModel(
            cartRepo = cartRepo,
            authRepo = authRepo,
            outletRepo = outletRepo
        )
    }

private val DetailOutletViewModelDefinition: Function2<Scope, DefinitionParameters, DetailOutletViewModel> =
    { scope: Scope, _ ->
        val productRepo = scope.get<ProductRepo>()
        DetailOutletViewModel(productRepo = productRepo)
    }

private val WishListViewModelDefinition: Function2<Scope, DefinitionParameters, WishListViewModel> =
    { scope: Scope, _ ->
        val wishlistRepo = scope.get<WishlistRepo>()
        val productRepo = scope.get<ProductRepo>()
        WishListViewModel(wishlistRepo = wishlistRepo, productRepo = productRepo)
    }

/**
 * AccountViewModel and TransactionViewModel both take AuthRepo and TokenManager. Any state held in
 * that TokenManager instance is therefore the same one LoginViewModel works with.
 */
private val AccountViewModelDefinition: Function2<Scope, DefinitionParameters, AccountViewModel> =
    { scope: Scope, _ ->
        val authRepo = scope.get<AuthRepo>()
        val tokenManager = scope.get<TokenManager>()
        val userManagementRepo = scope.get<UserManagementRepo>()
        AccountViewModel(
            authRepo = authRepo,
            tokenManager = tokenManager,
            userManagementRepo = userManagementRepo
        )
    }

/**
 * Resolves four dependencies in turn. The TransactionRepo here is the same singleton that
 * OrderSummaryViewModel and DetailOnlineTransactionViewModel receive.
 */
private val TransactionViewModelDefinition: Function2<Scope, DefinitionParameters, TransactionViewModel> =
    { scope: Scope, _ ->
        val authRepo = scope.get<AuthRepo>()
        val tokenManager = scope.get<TokenManager>()
        val outletRepo = scope.get<OutletRepo>()
        val transactionRepo = scope.get<TransactionRepo>()
        TransactionViewModel(
            authRepo = authRepo,
            tokenManager = tokenManager,
            outletRepo = outletRepo,
            transactionRepo = transactionRepo
        )
    }

/**
 * DetailTransactionViewModel is the only consumer of AppRepo among these definitions.
 */
private val DetailTransactionViewModelDefinition: Function2<Scope, DefinitionParameters, DetailTransactionViewModel> =
    { scope: Scope, _ ->
        val appRepo = scope.get<AppRepo>()
        DetailTransactionViewModel(appRepo = appRepo)
    }

/**
 * UserManagementRepo backs five view models here: account, user management, tags management, edit
 * address and search user.
 */
private val UserManagementViewModelDefinition: Function2<Scope, DefinitionParameters, UserManagementViewModel> =
    { scope: Scope, _ ->
        val userManagementRepo = scope.get<UserManagementRepo>()
        UserManagementViewModel(userManagementRepo = userManagementRepo)
    }

private val TagsManagementViewModelDefinition: Function2<Scope, DefinitionParameters, TagsManagementViewModel> =
    { scope: Scope, _ ->
        val userManagementRepo = scope.get<UserManagementRepo>()
        TagsManagementViewModel(userManagementRepo = userManagementRepo)
    }

private val SearchMenuViewModelDefinition: Function2<Scope, DefinitionParameters, SearchMenuViewModel> =
    { scope: Scope, _ ->
        val productRepo = scope.get<ProductRepo>()
        SearchMenuViewModel(productRepo)
    }

/**
 * HomeViewModel depends only on IdeaRepo, held in a local named idea. Nothing from ProductRepo or
 * OutletRepo reaches it.
 */
private val HomeViewModelDefinition: Function2<Scope, DefinitionParameters, HomeViewModel> =
    { scope: Scope, _ ->
        val idea = scope.get<IdeaRepo>()
        HomeViewModel(idea)
    }

private val OrderSummaryViewModelDefinition: Function2<Scope, DefinitionParameters, OrderSummaryViewModel> =
    { scope: Scope, _ ->
        val repo = scope.get<TransactionRepo>()
        OrderSummaryViewModel(repo = repo)
    }

/**
 * The constructor parameter here is named repository, not repo as in OrderSummaryViewModel. A
 * rename in either class must be matched in that class's own definition.
 */
private val DetailOnlineTransactionViewModelDefinition: Function2<Scope, DefinitionParameters, DetailOnlineTransactionViewModel> =
    { scope: Scope, _ ->
        val repo = scope.get<TransactionRepo>()
        DetailOnlineTransactionViewModel(repository = repo)
    }

private val EditAddressViewModelDefinition: Function2<Scope, DefinitionParameters, EditAddressViewModel> =
    { scope: Scope, _ ->
        val userManagementRepo = scope.get<UserManagementRepo>()
        EditAddressViewModel(userManagementRepo = userManagementRepo)
    }

/**
 * Like every definition above, this one only builds the object. The matching viewModel line in
 * appModule decides how long it lives.
 */
private val SearchUserViewModelDefinition: Function2<Scope, DefinitionParameters, SearchUserViewModel> =
    { scope: Scope, _ ->
        val userManagementRepo = scope.get<UserManagementRepo>()
        SearchUserViewModel(userManagementRepo = userManagementRepo)
    }

/**
 * The type each entry registers is inferred from the return type of the Function2 it invokes.
 * Changing a definition's declared type therefore changes the type Koin binds it under.
 */
val appModule = module {
    // single keeps at most one instance per Koin container, created by default on the first get.
    // this (the Scope) and it (the DefinitionParameters) are forwarded unchanged to the
    // definition.
    single { OkHttpClientDefinition.invoke(this, it) }
    single { RetrofitDefinition.invoke(this, it) }
    single { TokenManagerDefinition.invoke(this, it) }

    // Repositories
    single { AuthRepoDefinition.invoke(this, it) }
    // Repositories are registered as single, so every view model that asks for a repository type
    // gets the same instance rather than a fresh one with a fresh API proxy.
    single { ProductRepoDefinition.invoke(this, it) }
    single { OutletRepoDefinition.invoke(this, it) }
    single { DealsRepoDefinition.invoke(this, it) }
    single { IdeaRepoDefinition.invoke(this, it) }
    single { CartRepoDefinition.invoke(this, it) }
    single { WishlistRepoDefinition.invoke(this, it) }
    single { BookmarkRepoDefinition.invoke(this, it) }
    single { InboxRepoDefinition.invoke(this, it) }
    single { UserManagementRepoDefinition.invoke(this, it) }
    single { TransactionRepoDefinition.invoke(this, it) }
    single { AppRepoDefinition.invoke(this, it) }

    // Database
    single { AppDatabaseDefinition.invoke(this, it) }

    // ViewModels
    viewModel { LoginViewModelDefinition.invoke(this, it) }
    // viewModel definitions are created through the Android ViewModel machinery. One instance
    // lives per ViewModelStore owner and survives configuration changes, while the repositories it
    // holds remain the shared singletons above.
    viewModel { RegisterViewModelDefinition.invoke(this, it) }
    viewModel { MenuViewModelDefinition.invoke(this, it) }
    viewModel { OutletViewModelDefinition.invoke(this, it) }
    viewModel { DealsViewModelDefinition.invoke(this, it) }
    viewModel { DetailDealsViewModelDefinition.invoke(this, it) }
    viewModel { MyDealsViewModelDefinition.invoke(this, it) }
    viewModel { MainViewModelDefinition.invoke(this, it) }
    viewModel { InboxViewModelDefinition.invoke(this, it) }
    viewModel { IdeaViewModelDefinition.invoke(this, it) }
    viewModel { BookmarkViewModelDefinition.invoke(this, it) }
    viewModel { GalleryViewModelDefinition.invoke(this, it) }
    viewModel { CartViewModelDefinition.invoke(this, it) }
    viewModel { DetailOutletViewModelDefinition.invoke(this, it) }
    viewModel { WishListViewModelDefinition.invoke(this, it) }
    viewModel { AccountViewModelDefinition.invoke(this, it) }
    viewModel { TransactionViewModelDefinition.invoke(this, it) }
    viewModel { DetailTransactionViewModelDefinition.invoke(this, it) }
    viewModel { UserManagementViewModelDefinition.invoke(this, it) }
    viewModel { TagsManagementViewModelDefinition.invoke(this, it) }
    viewModel { SearchMenuViewModelDefinition.invoke(this, it) }
    viewModel { HomeViewModelDefinition.invoke(this, it) }
    viewModel { OrderSummaryViewModelDefinition.invoke(this, it) }
    viewModel { DetailOnlineTransactionViewModelDefinition.invoke(this, it) }
    viewModel { EditAddressViewModelDefinition.invoke(this, it) }
    // As with every view model entry, any parameters supplied at injection never reach the
    // constructor, because the definition discards them.
    viewModel { SearchUserViewModelDefinition.invoke(this, it) }
}
