/*
 * Koin definition that ignores its parameters and builds the AppService from one dependency
 * resolved in scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.AppService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val AppServiceFactory: Scope.(DefinitionParameters) -> AppService =
    { createAppService(get()) }
