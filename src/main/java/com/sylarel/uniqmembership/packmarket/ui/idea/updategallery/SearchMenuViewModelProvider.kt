/*
 * Defers resolving the SearchMenuViewModel through Koin until invoked, so a caller can hold a
 * plain () -> ViewModel factory tied to the given lifecycle owner.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.updategallery

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.sylarel.uniqmembership.packmarket.ui.searchmenu.SearchMenuViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SearchMenuViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    (() -> ViewModel) {
    /**
     * The qualifier and parameters go to Koin unchanged. The owner's ViewModelStore keeps the
     * result, so later calls on that owner reuse one instance.
     */
    override fun invoke(): ViewModel = owner.getViewModel<SearchMenuViewModel>(
        SearchMenuViewModel::class,
        qualifier,
        parameters
    )
}
