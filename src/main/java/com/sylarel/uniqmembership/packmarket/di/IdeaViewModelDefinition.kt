/*
 * Builds IdeaViewModel, which takes eight collaborators: six repositories, SharedPref and an
 * Android Context, all resolved from the calling Koin scope. The lookups run each time Koin
 * invokes this definition, so a missing registration shows up at that call.
 */
package com.sylarel.uniqmembership.packmarket.di

import android.content.Context
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.BookmarkRepo
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.packmarket.data.repo.ProductRepo
import com.sylarel.uniqmembership.packmarket.data.repo.WishlistRepo
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IdeaViewModelDefinition : (Scope, DefinitionParameters) -> IdeaViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IdeaViewModel {
        // Context comes from a plain typed get, so a Context definition must exist in the graph;
        // the eight arguments are positional and must follow the constructor order.
        return IdeaViewModel(
            scope.get<IdeaRepo>(),
            scope.get<ProductRepo>(),
            scope.get<AuthRepo>(),
            scope.get<BookmarkRepo>(),
            scope.get<CartRepo>(),
            scope.get<WishlistRepo>(),
            scope.get<SharedPref>(),
            scope.get<Context>()
        )
    }
}
