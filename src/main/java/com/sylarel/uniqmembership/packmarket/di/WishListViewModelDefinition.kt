/*
 * Builds a WishListViewModel for Koin by resolving the wishlist, product and cart repositories
 * together with SharedPref from the calling scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.ui.wishlist.WishListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WishListViewModelDefinition : Function2<Scope, DefinitionParameters, WishListViewModel> {
    /**
     * The four lookups are passed positionally in constructor order, and any type lacking a
     * resolvable definition makes Koin throw when this invoke runs.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): WishListViewModel = WishListViewModel(
        scope.get<WishlistRepo>(),
        scope.get<ProductRepo>(),
        scope.get<CartRepo>(),
        scope.get<SharedPref>()
    )
}
