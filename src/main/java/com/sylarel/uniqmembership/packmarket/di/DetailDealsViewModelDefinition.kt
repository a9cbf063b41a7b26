/*
 * Builds a DetailDealsViewModel from the DealsRepo resolved in the calling Koin scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.ui.detaildeals.DetailDealsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailDealsViewModelDefinition : (Scope, DefinitionParameters) -> DetailDealsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailDealsViewModel {
        // Whether this repo instance is shared with other view models depends on how DealsRepo is
        // registered, as a single or a factory.
        return DetailDealsViewModel(scope.get<DealsRepo>())
    }

}
