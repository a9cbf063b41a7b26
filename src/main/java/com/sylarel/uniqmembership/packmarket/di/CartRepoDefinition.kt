/*
 * Builds a CartRepo for Koin from the CartService and CartDao resolved in the calling scope, and
 * ignores any definition parameters.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.local.dao.CartDao
import com.sylarel.uniqmembership.packmarket.data.network.CartService
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CartRepoDefinition : Function2<Scope, DefinitionParameters, CartRepo> {
  /**
   * Koin throws at this point if either type has no definition reachable from the scope.
   */
  override operator fun invoke(scope: Scope, it: DefinitionParameters): CartRepo = CartRepo(
      scope.get<CartService>(),
      scope.get<CartDao>()
  )
}
