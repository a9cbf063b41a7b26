/*
 * Provides appModule's single OkHttpClient by passing serviceModule's TokenManager to
 * createOkHttpClient, which places it in the client's AuthenticationInterceptor.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.TokenManager
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OkHttpClient {
        return createOkHttpClient(scope.get<TokenManager>())
    }
}
