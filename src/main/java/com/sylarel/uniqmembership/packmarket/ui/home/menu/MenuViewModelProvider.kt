/*
 * A function object that, each time it is invoked, asks Koin for a MenuViewModel bound to the
 * stored LifecycleOwner, using the stored qualifier and parameter lambda.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MenuViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The parameters lambda, which may be null, is passed to Koin as is and never called here.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel(
            MenuViewModel::class,
            qualifier,
            parameters
        )
    }
}
