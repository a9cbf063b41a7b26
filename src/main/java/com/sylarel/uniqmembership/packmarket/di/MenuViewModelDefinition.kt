/*
 * Builds a MenuViewModel from the product and wishlist repositories and SharedPref found in the
 * calling Koin scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.ui.home.menu.MenuViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MenuViewModelDefinition : (Scope, DefinitionParameters) -> MenuViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MenuViewModel {
        // The three lookups run in order on each invocation, and any unregistered type throws
        // before the constructor is reached, so no partial view model is built.
        return MenuViewModel(
            scope.get<ProductRepo>(),
            scope.get<WishlistRepo>(),
            scope.get<SharedPref>()
        )
    }

}
