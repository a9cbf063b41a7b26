/*
 * Defers resolving the IdeaViewModel through Koin until invoked, so a caller can hold a plain ()
 * -> ViewModel factory that is tied to the given lifecycle owner.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.updategallery

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.sylarel.uniqmembership.packmarket.ui.idea.IdeaViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IdeaViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : (() -> ViewModel) {
    /**
     * Qualifier and parameters are passed straight to Koin. The owner's ViewModelStore keeps the
     * instance, so repeated calls on one owner return the same view model.
     */
    override fun invoke(): ViewModel = owner.getViewModel<IdeaViewModel>(
        IdeaViewModel::class,
        qualifier,
        parameters
    )
}
