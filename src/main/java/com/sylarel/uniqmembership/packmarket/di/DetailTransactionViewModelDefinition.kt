/*
 * Supplies Koin with a DetailTransactionViewModel whose single dependency, TransactionRepo, is
 * resolved from the calling scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailTransactionViewModelDefinition : Function2<Scope, DefinitionParameters, DetailTransactionViewModel> {
    /**
     * The lookup throws if TransactionRepo has no definition resolvable from this scope.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): DetailTransactionViewModel = DetailTransactionViewModel(
        scope.get<TransactionRepo>()
    )
}
