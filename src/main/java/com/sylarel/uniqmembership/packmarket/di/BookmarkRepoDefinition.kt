/*
 * Builds appModule's BookmarkRepo from the BookmarkService that serviceModule creates from the
 * shared Retrofit. Definition parameters are ignored, so every caller gets the same single
 * instance.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.BookmarkService
import com.sylarel.uniqmembership.packmarket.data.repo.BookmarkRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookmarkRepoDefinition : Function2<Scope, DefinitionParameters, BookmarkRepo> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BookmarkRepo {
        return BookmarkRepo(scope.get<BookmarkService>())
    }
}
