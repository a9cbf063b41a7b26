/*
 * Builds a RegisterViewModel from the auth repository and SharedPref resolved in the calling Koin
 * scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.ui.registration.RegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterViewModelDefinition : (Scope, DefinitionParameters) -> RegisterViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RegisterViewModel {
        // Arguments follow the constructor by position, auth repo first and then SharedPref; a
        // missing registration for either makes this throw.
        return RegisterViewModel(
            scope.get<AuthRepo>(),
            scope.get<SharedPref>()
        )
    }

}
