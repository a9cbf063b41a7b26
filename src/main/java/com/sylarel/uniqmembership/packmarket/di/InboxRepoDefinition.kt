/*
 * Creates appModule's InboxRepo around the InboxService resolved from serviceModule. invoke
 * ignores its parameters, and Koin calls it once because the entry is registered as a single.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.InboxService
import com.sylarel.uniqmembership.packmarket.data.repo.InboxRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InboxRepoDefinition : Function2<Scope, DefinitionParameters, InboxRepo> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): InboxRepo {
        return InboxRepo(scope.get<InboxService>())
    }
}
