/*
 * Registers the app's network service classes with Koin, so each one can be injected anywhere as a
 * single shared instance.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.AppService
import com.sylarel.uniqmembership.packmarket.data.network.AuthService
import com.sylarel.uniqmembership.packmarket.data.network.BookmarkService
import com.sylarel.uniqmembership.packmarket.data.network.CartService
import com.sylarel.uniqmembership.packmarket.data.network.DealsService
import com.sylarel.uniqmembership.packmarket.data.network.IdeaService
import com.sylarel.uniqmembership.packmarket.data.network.InboxService
import com.sylarel.uniqmembership.packmarket.data.network.OutletService
import com.sylarel.uniqmembership.packmarket.data.network.ProductService
import com.sylarel.uniqmembership.packmarket.data.network.TransactionService
import com.sylarel.uniqmembership.packmarket.data.network.UserManagementService
import com.sylarel.uniqmembership.packmarket.data.network.WishlistService

import org.koin.dsl.module

/**
 * Each single definition creates its service the first time it is requested and then returns that
 * same instance to every later injection of the type. None of these constructors take arguments,
 * so no definition depends on another and their order does not matter.
 */
val serviceModule = module {

    single { AuthService() }
    single { ProductService() }
    single { OutletService() }
    single { DealsService() }
    single { InboxService() }
    single { CartService() }
    single { WishlistService() }
    single { BookmarkService() }
    single { UserManagementService() }
    single { IdeaService() }
    single { TransactionService() }


    single { AppService() }

}
