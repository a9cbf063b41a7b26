/*
 * A Function0 that obtains an AccountViewModel through Koin's getViewModel for the given
 * LifecycleOwner. It passes along the optional qualifier and parameters. The result is typed only
 * as ViewModel, so callers must cast it to AccountViewModel.
 */
package com.sylarel.uniqmembership.packmarket.ui.account.edit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.sylarel.uniqmembership.packmarket.ui.account.AccountViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EditAccountActivityViewModelLazy(
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    override operator fun invoke(): ViewModel {
        return owner.getViewModel(AccountViewModel::class, qualifier, function)
    }
}
