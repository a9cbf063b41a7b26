/*
 * Supplies a TokenManager to Koin by passing SharedPref and the Android context given to Koin to
 * createTokenManager.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TokenManagerDefinition : (Scope, DefinitionParameters) -> TokenManager {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TokenManager {
        // androidContext() throws unless a context was given to Koin at startup, while SharedPref
        // comes from a normal typed lookup.
        return createTokenManager(
            scope.get<SharedPref>(),
            scope.androidContext()
        )
    }

}
