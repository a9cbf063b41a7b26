package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.repo.AppRepo
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.CartRepo
import com.sylarel.uniqmembership.packmarket.ui.home.HomeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a HomeViewModel for Koin from the AppRepo, AuthRepo and CartRepo found in the calling
 * scope, plus the Android Context registered with Koin.
 */
internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * scope.androidContext() works only if a Context was supplied through androidContext when Koin
     * was started; otherwise this invoke throws.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): HomeViewModel = HomeViewModel(
        scope.get<AppRepo>(),
        scope.get<AuthRepo>(),
        scope.get<CartRepo>(),
        scope.androidContext()
    )
}
