/*
 * Creates a DetailOutletViewModel for Koin by resolving five dependencies from the calling scope:
 * outlet, product, wishlist and cart repositories plus SharedPref.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.OutletRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.DetailOutletViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailOutletViewModelDefinition : Function2<Scope, DefinitionParameters, DetailOutletViewModel> {
    /**
     * The lookups run in argument order and are matched to constructor parameters by position, so
     * adding or reordering a constructor parameter requires the same change here; any type without
     * a resolvable definition makes this call throw.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): DetailOutletViewModel = DetailOutletViewModel(
        scope.get<OutletRepo>(),
        scope.get<ProductRepo>(),
        scope.get<WishlistRepo>(),
        scope.get<CartRepo>(),
        scope.get<SharedPref>()
    )
}
