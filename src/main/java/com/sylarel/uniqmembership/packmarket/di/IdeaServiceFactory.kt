/*
 * Koin definition for IdeaService; the type get() resolves is inferred from createIdeaService's
 * parameter.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.IdeaService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val IdeaServiceFactory: Scope.(DefinitionParameters) -> IdeaService =
    { createIdeaService(get()) }
