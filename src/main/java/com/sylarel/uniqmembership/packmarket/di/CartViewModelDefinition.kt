/*
 * Builds a CartViewModel from the cart and product repositories found in the calling Koin scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.ui.cart.CartViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CartViewModelDefinition : (Scope, DefinitionParameters) -> CartViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CartViewModel {
        // Repositories are passed by position in constructor order; a missing definition for
        // either makes scope.get throw before the view model exists.
        return CartViewModel(
            scope.get<CartRepo>(),
            scope.get<ProductRepo>()
        )
    }

}
