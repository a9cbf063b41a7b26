/*
 * Creates a UserManagementViewModel for Koin from the UserManagementRepo, SharedPref and AuthRepo
 * that the calling scope resolves.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.UserManagementRepo
import com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.UserManagementViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserManagementViewModelDefinition : Function2<Scope, DefinitionParameters, UserManagementViewModel> {
    /**
     * Unlike most definitions here, SharedPref is passed second and AuthRepo last; the order
     * follows this constructor's parameter list, so keep the arguments in this order when editing.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): UserManagementViewModel = UserManagementViewModel(
        scope.get<UserManagementRepo>(),
        scope.get<SharedPref>(),
        scope.get<AuthRepo>()
    )
}
