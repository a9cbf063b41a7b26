/*
 * Koin definition that ignores its parameters and builds UserManagementService by passing one
 * scope-resolved dependency to createUserManagementService.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.UserManagementService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val UserManagementServiceFactory: Scope.(DefinitionParameters) -> UserManagementService =
    { createUserManagementService(get()) }
