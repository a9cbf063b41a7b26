/*
 * Builds a ProductRepo for Koin from the ProductService and ProductDao resolved in the calling
 * scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.local.dao.ProductDao
import com.sylarel.uniqmembership.packmarket.data.network.ProductService
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductRepoDefinition : Function2<Scope, DefinitionParameters, ProductRepo> {
  /**
   * DefinitionParameters is never read, so values passed with parametersOf at injection have no
   * effect on the result.
   */
  override operator fun invoke(scope: Scope, it: DefinitionParameters): ProductRepo =
      ProductRepo(
          scope.get<ProductService>(),
          scope.get<ProductDao>()
      )
}
