/*
 * Builds an OrderSummaryViewModel for Koin by resolving TransactionRepo, DealsRepo, AuthRepo and
 * SharedPref from the calling scope and passing them in that order.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.DealsRepo
import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderSummaryViewModelDefinition : Function2<Scope, DefinitionParameters, OrderSummaryViewModel> {
    /**
     * The order of the four lookups must match the constructor's parameter order, because
     * arguments are matched by position; a type with no resolvable definition in the scope makes
     * this call throw.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): OrderSummaryViewModel = OrderSummaryViewModel(
        scope.get<TransactionRepo>(),
        scope.get<DealsRepo>(),
        scope.get<AuthRepo>(),
        scope.get<SharedPref>()
    )
}
