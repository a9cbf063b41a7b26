/*
 * Lazy factory that fetches an IdeaViewModel for the given lifecycle owner through Koin, passing
 * the optional qualifier and parameter factory. The return type is plain ViewModel, so a caller
 * needing IdeaViewModel members has to cast it.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DetailIdeaActivityViewModelProvider(private val owner: LifecycleOwner,
                                          private val qualifier: Qualifier?,
                                          private val function: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(IdeaViewModel::class, qualifier, function)
    }
}
