/*
 * Builds an AccountViewModel for Koin by resolving DealsRepo, AuthRepo and SharedPref from the
 * calling scope and passing them positionally in that order.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.ui.account.AccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountViewModelDefinition : Function2<Scope, DefinitionParameters, AccountViewModel> {
    /**
     * Each scope.get call throws when invoked if no definition for that type can be resolved from
     * the scope, so every dependency must be registered first.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): AccountViewModel = AccountViewModel(
        scope.get<DealsRepo>(),
        scope.get<AuthRepo>(),
        scope.get<SharedPref>()
    )
}
