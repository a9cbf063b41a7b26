/*
 * Builds an OutletRepo for Koin from two network services and OutletDao, all resolved in the
 * calling scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.local.dao.OutletDao
import com.sylarel.uniqmembership.packmarket.data.network.OutletService
import com.sylarel.uniqmembership.packmarket.data.network.ProductService
import com.sylarel.uniqmembership.packmarket.data.repo.OutletRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutletRepoDefinition : Function2<Scope, DefinitionParameters, OutletRepo> {
  /**
   * ProductService is fetched along with OutletService. All three arguments are positional and
   * follow the order the OutletRepo constructor expects.
   */
  override operator fun invoke(scope: Scope, it: DefinitionParameters): OutletRepo = OutletRepo(
      scope.get<OutletService>(),
      scope.get<ProductService>(),
      scope.get<OutletDao>()
  )
}
