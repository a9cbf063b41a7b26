/*
 * Koin definition for AuthService; get() resolves whatever type createAuthService takes, ignoring
 * definition parameters.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.AuthService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val AuthServiceFactory: Scope.(DefinitionParameters) -> AuthService =
    { createAuthService(get()) }
