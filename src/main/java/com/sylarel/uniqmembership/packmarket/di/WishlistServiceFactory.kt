/*
 * Koin definition for WishlistService; createWishlistService receives the one dependency that
 * get() resolves from the current scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.WishlistService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val WishlistServiceFactory: Scope.(DefinitionParameters) -> WishlistService =
    { createWishlistService(get()) }
