/*
 * Builds the AppRepo singleton for appModule from the scope. AppService and ProductService come
 * from serviceModule's shared Retrofit, and AppDao comes from daoModule, so all three modules must
 * be loaded before the first lookup.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.local.dao.AppDao
import com.sylarel.uniqmembership.packmarket.data.network.AppService
import com.sylarel.uniqmembership.packmarket.data.network.ProductService
import com.sylarel.uniqmembership.packmarket.data.repo.AppRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppRepoDefinition : Function2<Scope, DefinitionParameters, AppRepo> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AppRepo {
        return AppRepo(scope.get<AppService>(), scope.get<AppDao>(), scope.get<ProductService>())
    }
}
