/*
 * Builds an InboxViewModel from the inbox repository and SharedPref, both resolved from the Koin
 * scope that invokes this definition.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.InboxRepo
import com.sylarel.uniqmembership.packmarket.ui.inbox.InboxViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InboxViewModelDefinition : (Scope, DefinitionParameters) -> InboxViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InboxViewModel {
        // Arguments are positional, inbox repo first and SharedPref second, matching the
        // constructor; either lookup throws if its type is not registered.
        return InboxViewModel(
            scope.get<InboxRepo>(),
            scope.get<SharedPref>()
        )
    }

}
