/*
 * Koin definition that ignores its parameters and builds DealsService from one dependency that
 * get() resolves from the scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.DealsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val DealsServiceFactory: Scope.(DefinitionParameters) -> DealsService =
    { createDealsService(get()) }
