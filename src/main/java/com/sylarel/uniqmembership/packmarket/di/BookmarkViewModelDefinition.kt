/*
 * Builds a BookmarkViewModel for Koin by resolving its four collaborators from the scope that runs
 * this definition, so the view model never looks up its own dependencies.
 */
package com.sylarel.uniqmembership.packmarket.di

import android.content.Context
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.BookmarkRepo
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.packmarket.ui.idea.bookmark.BookmarkViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookmarkViewModelDefinition : (Scope, DefinitionParameters) -> BookmarkViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BookmarkViewModel {
        // Arguments are passed by position and must follow the constructor order; each get throws
        // if Koin has no definition for that type, Context included.
        return BookmarkViewModel(
            scope.get<BookmarkRepo>(),
            scope.get<IdeaRepo>(),
            scope.get<SharedPref>(),
            scope.get<Context>()
        )
    }

}
