/*
 * Builds a MyDealsViewModel from the DealsRepo in the calling Koin scope; it is the view model's
 * only dependency.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.ui.deals.mydeals.MyDealsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyDealsViewModelDefinition : (Scope, DefinitionParameters) -> MyDealsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyDealsViewModel {
        // scope.get throws if DealsRepo has no registered definition.
        return MyDealsViewModel(scope.get<DealsRepo>())
    }

}
