/*
 * Builds an EditAddressViewModel for Koin, handing it the AuthRepo resolved from the calling scope
 * as its only constructor argument.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.ui.address.EditAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditAddressViewModelDefinition : Function2<Scope, DefinitionParameters, EditAddressViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): EditAddressViewModel = EditAddressViewModel(
        scope.get<AuthRepo>()
    )
}
