/*
 * Koin definition handing one scope-resolved dependency to createCartService; the definition
 * parameters are never read.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.CartService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CartServiceFactory: Scope.(DefinitionParameters) -> CartService =
    { createCartService(get()) }
