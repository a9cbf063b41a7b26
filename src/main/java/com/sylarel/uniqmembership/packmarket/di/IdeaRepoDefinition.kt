/*
 * Builds an IdeaRepo for Koin from the one IdeaService resolved in the calling scope, and ignores
 * any definition parameters.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.IdeaService
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IdeaRepoDefinition : Function2<Scope, DefinitionParameters, IdeaRepo> {
  /**
   * If IdeaService has no definition, Koin throws here when an IdeaRepo is requested.
   */
  override operator fun invoke(scope: Scope, it: DefinitionParameters): IdeaRepo {
    return IdeaRepo(
        scope.get<IdeaService>()
    )
  }
}
