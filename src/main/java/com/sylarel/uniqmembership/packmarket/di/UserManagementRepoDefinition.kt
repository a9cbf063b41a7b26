/*
 * Creates appModule's UserManagementRepo from the UserManagementService resolved in serviceModule.
 * The parameters argument is unused, and the single registration means one repo serves every
 * consumer.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.UserManagementService
import com.sylarel.uniqmembership.packmarket.data.repo.UserManagementRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserManagementRepoDefinition : Function2<Scope, DefinitionParameters, UserManagementRepo> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UserManagementRepo {
        return UserManagementRepo(scope.get<UserManagementService>())
    }
}
