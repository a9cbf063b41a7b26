/*
 * Supplies Retrofit to Koin by resolving an OkHttpClient from the scope and handing it to
 * createRetrofit.
 */
package com.sylarel.uniqmembership.packmarket.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitDefinition : (Scope, DefinitionParameters) -> Retrofit {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): Retrofit {
        // The OkHttpClient must be registered, otherwise scope.get throws before createRetrofit
        // runs.
        return createRetrofit(scope.get<OkHttpClient>())
    }
}
