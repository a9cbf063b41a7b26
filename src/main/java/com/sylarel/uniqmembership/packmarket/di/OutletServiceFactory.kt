/*
 * Koin definition for OutletService; resolution fails at creation if the scope lacks
 * createOutletService's parameter type.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.OutletService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val OutletServiceFactory: Scope.(DefinitionParameters) -> OutletService =
    { createOutletService(get()) }
