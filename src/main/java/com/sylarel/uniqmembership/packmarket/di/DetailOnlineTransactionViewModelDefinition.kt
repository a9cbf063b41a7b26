/*
 * Produces a DetailOnlineTransactionViewModel by pulling TransactionRepo, ProductRepo, OutletRepo
 * and SharedPref from the Koin scope that invokes it.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.OutletRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction.DetailOnlineTransactionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailOnlineTransactionViewModelDefinition : Function2<Scope, DefinitionParameters, DetailOnlineTransactionViewModel> {
    /**
     * Arguments are passed positionally, so the four lookups must follow the constructor's
     * parameter order; if any of the four types has no resolvable definition, Koin throws when
     * this invoke runs rather than when modules are loaded.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): DetailOnlineTransactionViewModel = DetailOnlineTransactionViewModel(
        scope.get<TransactionRepo>(),
        scope.get<ProductRepo>(),
        scope.get<OutletRepo>(),
        scope.get<SharedPref>()
    )
}
