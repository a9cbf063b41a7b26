/*
 * Koin definition that ignores its parameters and builds the BookmarkService from one
 * scope-resolved dependency via createBookmarkService.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.BookmarkService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BookmarkServiceFactory: Scope.(DefinitionParameters) -> BookmarkService =
    { createBookmarkService(get()) }
