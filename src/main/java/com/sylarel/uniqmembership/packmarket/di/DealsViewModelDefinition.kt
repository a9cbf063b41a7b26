/*
 * Builds a DealsViewModel for Koin from the DealsRepo resolved in the calling scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.ui.deals.DealsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DealsViewModelDefinition : (Scope, DefinitionParameters) -> DealsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DealsViewModel {
        // scope.get throws if no DealsRepo definition is registered.
        return DealsViewModel(scope.get<DealsRepo>())
    }

}
