/*
 * Koin definition that ignores its parameters and passes one scope-resolved dependency to
 * createInboxService to produce the InboxService.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.InboxService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val InboxServiceFactory: Scope.(DefinitionParameters) -> InboxService =
    { createInboxService(get()) }
