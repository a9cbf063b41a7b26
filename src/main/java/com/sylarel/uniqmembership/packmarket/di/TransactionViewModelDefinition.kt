/*
 * Builds a TransactionViewModel for Koin from the TransactionRepo and SharedPref resolved in the
 * calling scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import com.sylarel.uniqmembership.packmarket.ui.transaction.TransactionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TransactionViewModelDefinition : Function2<Scope, DefinitionParameters, TransactionViewModel> {
    /**
     * The repository is passed first and SharedPref second, matching the constructor's positional
     * parameters.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): TransactionViewModel = TransactionViewModel(
        scope.get<TransactionRepo>(),
        scope.get<SharedPref>()
    )
}
