/*
 * Builds appModule's WishlistRepo around serviceModule's WishlistService, a Retrofit proxy that
 * shares the common OkHttp client. Parameters are ignored, and the instance is created once as a
 * single.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.WishlistService
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WishlistRepoDefinition : Function2<Scope, DefinitionParameters, WishlistRepo> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WishlistRepo {
        return WishlistRepo(scope.get<WishlistService>())
    }
}
