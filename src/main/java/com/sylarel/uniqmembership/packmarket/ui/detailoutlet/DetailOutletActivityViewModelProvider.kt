/*
 * On each invoke, gets DetailOutletViewModel for the given lifecycle owner through Koin's
 * getViewModel and passes on the optional qualifier and parameters. The result is typed only as
 * ViewModel.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DetailOutletActivityViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(DetailOutletViewModel::class, qualifier, parameters)
    }
}
