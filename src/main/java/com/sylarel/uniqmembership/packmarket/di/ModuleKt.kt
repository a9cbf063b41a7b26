/*
 * Wires the app's object graph for Koin across four modules that work only when loaded together,
 * because each one resolves types the others provide. appModule's repositories and ViewModels ask
 * for services and DAOs. serviceModule builds each service from one Retrofit, which takes
 * appModule's OkHttpClient. That client needs serviceModule's TokenManager, which in turn needs
 * dataModule's SharedPref and the Android context. daoModule pulls every DAO out of appModule's
 * single AppDatabase. Koin resolves each get() when an instance is first requested, so the order
 * of modules and of lines within them does not matter.
 */
@file:JvmName("ModuleKt")

package com.sylarel.uniqmembership.packmarket.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.BuildConfig
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.local.AppDatabase
import com.sylarel.uniqmembership.packmarket.data.local.dao.AddressDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.AppDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.CartDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.OutletDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.ProductDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.TransactionDao
import com.sylarel.uniqmembership.packmarket.data.network.AppService
import com.sylarel.uniqmembership.packmarket.data.network.AuthService
import com.sylarel.uniqmembership.packmarket.data.network.AuthenticationInterceptor
import com.sylarel.uniqmembership.packmarket.data.network.BookmarkService
import com.sylarel.uniqmembership.packmarket.data.network.CartService
import com.sylarel.uniqmembership.packmarket.data.network.DealsService
import com.sylarel.uniqmembership.packmarket.data.network.IdeaService
import com.sylarel.uniqmembership.packmarket.data.network.InboxService
import com.sylarel.uniqmembership.packmarket.data.network.OutletService
import com.sylarel.uniqmembership.packmarket.data.network.ProductService
import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
import com.sylarel.uniqmembership.packmarket.data.network.TransactionService
import com.sylarel.uniqmembership.packmarket.data.network.UserManagementService
import com.sylarel.uniqmembership.packmarket.data.network.WishlistService
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each single here is created once and shared by every consumer, while each viewModel entry yields
 * an instance bound to its owner's lifecycle. Entries are Definition objects, functions of scope
 * and parameters, rather than inline lambdas.
 */
val appModule = module {
    single(definition = OkHttpClientDefinition)
    single(definition = WishlistRepoDefinition)
    single(definition = BookmarkRepoDefinition)
    single(definition = InboxRepoDefinition)
    single(definition = UserManagementRepoDefinition)
    single(definition = TransactionRepoDefinition)
    single(definition = AppRepoDefinition)
    single(definition = AppDatabaseDefinition)
    single(definition = AuthRepoDefinition)
    single(definition = ProductRepoDefinition)
    single(definition = OutletRepoDefinition)
    single(definition = DealsRepoDefinition)
    single(definition = IdeaRepoDefinition)
    single(definition = CartRepoDefinition)

    viewModel(definition = AccountViewModelDefinition)
    viewModel(definition = BookmarkViewModelDefinition)
    viewModel(definition = CartViewModelDefinition)
    viewModel(definition = DealsViewModelDefinition)
    viewModel(definition = DetailDealsViewModelDefinition)
    viewModel(definition = DetailOnlineTransactionViewModelDefinition)
    viewModel(definition = DetailOutletViewModelDefinition)
    viewModel(definition = DetailTransactionViewModelDefinition)
    viewModel(definition = EditAddressViewModelDefinition)
    viewModel(definition = GalleryViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = IdeaViewModelDefinition)
    viewModel(definition = InboxViewModelDefinition)
    viewModel(definition = LoginViewModelDefinition)
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = MenuViewModelDefinition)
    viewModel(definition = MyDealsViewModelDefinition)
    viewModel(definition = OrderSummaryViewModelDefinition)
    viewModel(definition = OutletViewModelDefinition)
    viewModel(definition = RegisterViewModelDefinition)
    viewModel(definition = SearchMenuViewModelDefinition)
    viewModel(definition = SearchUserViewModelDefinition)
    viewModel(definition = TagsManagementViewModelDefinition)
    viewModel(definition = TransactionViewModelDefinition)
    viewModel(definition = UserManagementViewModelDefinition)
    viewModel(definition = WishListViewModelDefinition)
}

/**
 * Every service shares the one Retrofit, so all of them use the same base URL, converter, Rx
 * adapter and OkHttp client. createRetrofit's get() resolves the OkHttpClient registered in
 * appModule.
 */
val serviceModule = module {
    single { createRetrofit(get()) }
    // The two get() calls resolve by parameter type: SharedPref from dataModule and the Context
    // that startKoin registers. TokenManager feeds the OkHttpClient, which feeds Retrofit, so it
    // must be resolvable before any service is first used.
    single { createTokenManager(get(), get()) }
    single { createAuthService(get()) }
    single { createProductService(get()) }
    single { createOutletService(get()) }
    single { createDealsService(get()) }
    single { createInboxService(get()) }
    single { createCartService(get()) }
    single { createWishlistService(get()) }
    single { createUserManagementService(get()) }
    single { createBookmarkService(get()) }
    single { createIdeaService(get()) }
    single { createTransactionService(get()) }
    single { createAppService(get()) }
}

val dataModule = module {
    single { createSharedPref(get()) }
}

/**
 * Every DAO comes from the same single AppDatabase, so all of them share one Room database
 * instance.
 */
val daoModule = module {
    single { createOutletDao(get()) }
    single { createProductDao(get()) }
    single { createAppDao(get()) }
    single { createTransactionDao(get()) }
    single { createCartDao(get()) }
    single { createAddressDao(get()) }
}

fun createOkHttpClient(tokenManager: TokenManager): OkHttpClient {
    val httpLoggingInterceptor = HttpLoggingInterceptor()
    // Only debug builds log request and response bodies; release builds log nothing.
    httpLoggingInterceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

    // Connect, read and write each time out after 60 seconds. Application interceptors run in the
    // order added, so the logger sees each request before AuthenticationInterceptor handles it.
    // Any header that interceptor adds is therefore absent from the logged request.
    return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(AuthenticationInterceptor(tokenManager))
            .build()
}

fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
    // Methods returning Call deliver enqueue callbacks through the executor below. Rx-returning
    // methods instead subscribe on the io scheduler, so subscribers need observeOn to touch views.
    // The converter is a default Gson with no custom type adapters.
    return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttpClient)
            // Callbacks on the main thread, as Retrofit's Android platform delivers them (also under Robolectric).
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .build()
}

fun createTokenManager(sharedPref: SharedPref, context: Context): TokenManager {
    return TokenManager(sharedPref, context)
}

/**
 * Each createXService returns a Retrofit-generated proxy for the interface; registered with
 * single, each proxy is built once and shared.
 */
fun createAuthService(retrofit: Retrofit): AuthService {
    return retrofit.create(AuthService::class.java)
}

fun createProductService(retrofit: Retrofit): ProductService {
    return retrofit.create(ProductService::class.java)
}

fun createOutletService(retrofit: Retrofit): OutletService {
    return retrofit.create(OutletService::class.java)
}

fun createDealsService(retrofit: Retrofit): DealsService {
    return retrofit.create(DealsService::class.java)
}

fun createInboxService(retrofit: Retrofit): InboxService {
    return retrofit.create(InboxService::class.java)
}

fun createCartService(retrofit: Retrofit): CartService {
    return retrofit.create(CartService::class.java)
}

fun createWishlistService(retrofit: Retrofit): WishlistService {
    return retrofit.create(WishlistService::class.java)
}

fun createUserManagementService(retrofit: Retrofit): UserManagementService {
    return retrofit.create(UserManagementService::class.java)
}

fun createBookmarkService(retrofit: Retrofit): BookmarkService {
    return retrofit.create(BookmarkService::class.java)
}

fun createIdeaService(retrofit: Retrofit): IdeaService {
    return retrofit.create(IdeaService::class.java)
}

fun createTransactionService(retrofit: Retrofit): TransactionService {
    return retrofit.create(TransactionService::class.java)
}

fun createAppService(retrofit: Retrofit): AppService {
    return retrofit.create(AppService::class.java)
}

fun createSharedPref(context: Context): SharedPref {
    return SharedPref(context)
}

/**
 * With fallbackToDestructiveMigration, a schema version change that has no matching migration
 * drops and recreates the tables, losing the data behind these DAOs instead of throwing. build()
 * does not open the file; Room opens it on first access.
 */
fun createDatabase(ctx: Context): AppDatabase {
    return Room.databaseBuilder(ctx, AppDatabase::class.java, "com.sylarel.uniqmembership.packmarket.db")
            .fallbackToDestructiveMigration().build()
}

/**
 * DAO factories only fetch the accessor from the database passed in and never create a second
 * database.
 */
fun createOutletDao(db: AppDatabase): OutletDao {
    return db.outletDao()
}

fun createProductDao(db: AppDatabase): ProductDao {
    return db.productDao()
}

fun createAppDao(db: AppDatabase): AppDao {
    return db.appDao()
}

fun createTransactionDao(db: AppDatabase): TransactionDao {
    return db.transactionDao()
}

fun createCartDao(db: AppDatabase): CartDao {
    return db.cartDao()
}

fun createAddressDao(db: AppDatabase): AddressDao {
    return db.addressDao()
}
