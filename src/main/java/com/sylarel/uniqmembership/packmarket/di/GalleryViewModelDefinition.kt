/*
 * Builds a GalleryViewModel by resolving the idea and bookmark repositories and SharedPref from
 * the calling Koin scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.BookmarkRepo
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.packmarket.ui.idea.gallery.GalleryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GalleryViewModelDefinition : (Scope, DefinitionParameters) -> GalleryViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GalleryViewModel {
        // The order must stay idea repo, bookmark repo, SharedPref to match the constructor; it
        // differs from the order BookmarkViewModelDefinition uses for the same two repositories.
        return GalleryViewModel(scope.get<IdeaRepo>(), scope.get<BookmarkRepo>(), scope.get<SharedPref>())
    }

}
