/*
 * Gives Koin an AuthRepo constructed from the AuthService and AddressDao resolved in the calling
 * scope, pairing a network service with a local DAO inside one repository.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.local.dao.AddressDao
import com.sylarel.uniqmembership.packmarket.data.network.AuthService
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthRepoDefinition : Function2<Scope, DefinitionParameters, AuthRepo> {
    /**
     * The two arguments are positional and must follow the AuthRepo constructor's parameter order.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): AuthRepo = AuthRepo(
        scope.get<AuthService>(),
        scope.get<AddressDao>()
    )
}
