/*
 * Builds a DealsRepo for Koin from the DealsService and AuthService resolved in the calling scope,
 * and ignores any definition parameters.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.AuthService
import com.sylarel.uniqmembership.packmarket.data.network.DealsService
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DealsRepoDefinition : Function2<Scope, DefinitionParameters, DealsRepo> {
  /**
   * The arguments are positional, so the two get calls must stay in the order of the DealsRepo
   * constructor's parameters.
   */
  override operator fun invoke(scope: Scope, it: DefinitionParameters): DealsRepo = DealsRepo(
      scope.get<DealsService>(),
      scope.get<AuthService>()
  )
}
