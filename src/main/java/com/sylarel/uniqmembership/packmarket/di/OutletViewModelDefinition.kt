/*
 * Builds an OutletViewModel whose only dependency, the OutletRepo, is resolved from the Koin scope
 * invoking this definition.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.repo.OutletRepo
import com.sylarel.uniqmembership.packmarket.ui.home.outlet.OutletViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutletViewModelDefinition : (Scope, DefinitionParameters) -> OutletViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OutletViewModel {
        // scope.get throws if OutletRepo has no registered definition.
        return OutletViewModel(
            scope.get<OutletRepo>()
        )
    }
}
