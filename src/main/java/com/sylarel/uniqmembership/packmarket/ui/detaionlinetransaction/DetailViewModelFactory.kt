/*
 * Supplies the detail screen's view model on demand: each call asks Koin for
 * DetailOnlineTransactionViewModel scoped to the given lifecycle owner, passing the optional
 * qualifier and parameter factory through unchanged.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import androidx.lifecycle.LifecycleOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DetailViewModelFactory(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DetailOnlineTransactionViewModel {
    override fun invoke(): DetailOnlineTransactionViewModel {
        return owner.getViewModel(DetailOnlineTransactionViewModel::class, qualifier, parameters)
    }
}
