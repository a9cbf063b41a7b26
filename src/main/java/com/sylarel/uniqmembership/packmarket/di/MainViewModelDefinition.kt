/*
 * Builds the MainViewModel from the auth, cart and idea repositories plus SharedPref, resolved
 * from the calling Koin scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.packmarket.ui.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : (Scope, DefinitionParameters) -> MainViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel {
        // The order here is auth repo, SharedPref, cart repo, idea repo, matching the constructor
        // by position; Koin throws on the first type it cannot resolve.
        return MainViewModel(
            scope.get<AuthRepo>(),
            scope.get<SharedPref>(),
            scope.get<CartRepo>(),
            scope.get<IdeaRepo>()
        )
    }

}
