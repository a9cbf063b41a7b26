/*
 * Gives Koin a SearchMenuViewModel built from the ProductRepo, WishlistRepo and SharedPref that
 * the calling scope resolves.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.ui.searchmenu.SearchMenuViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchMenuViewModelDefinition : Function2<Scope, DefinitionParameters, SearchMenuViewModel> {
    /**
     * Arguments are matched to the constructor by position, so this order must track the
     * SearchMenuViewModel parameter list.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): SearchMenuViewModel = SearchMenuViewModel(
        scope.get<ProductRepo>(),
        scope.get<WishlistRepo>(),
        scope.get<SharedPref>()
    )
}
