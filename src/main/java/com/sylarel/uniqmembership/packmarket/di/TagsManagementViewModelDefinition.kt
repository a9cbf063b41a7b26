/*
 * Supplies Koin with a TagsManagementViewModel built from the IdeaRepo and SharedPref resolved in
 * the calling scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.IdeaRepo
import com.sylarel.uniqmembership.packmarket.ui.idea.tagsmanagement.TagsManagementViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TagsManagementViewModelDefinition : Function2<Scope, DefinitionParameters, TagsManagementViewModel> {
    /**
     * Both lookups are passed positionally and throw at call time if their type has no definition
     * resolvable from the scope.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): TagsManagementViewModel = TagsManagementViewModel(
        scope.get<IdeaRepo>(),
        scope.get<SharedPref>()
    )
}
