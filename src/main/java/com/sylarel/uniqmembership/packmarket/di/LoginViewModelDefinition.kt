/*
 * Builds a LoginViewModel from the AuthRepo singleton and dataModule's SharedPref. It is
 * registered with viewModel, so each owner gets its own instance while both dependencies stay
 * shared.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoginViewModel {
        return LoginViewModel(scope.get<AuthRepo>(), scope.get<SharedPref>())
    }
}
