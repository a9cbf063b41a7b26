/*
 * Lazy supplier of the SharedPref instance, looked up in Koin's root scope through the given
 * component callbacks. Each invoke performs the lookup with the stored qualifier and optional
 * parameter factory, which suits use as a lazy initializer.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import android.content.ComponentCallbacks

import com.sylarel.uniqmembership.packmarket.data.SharedPref

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DetailIdeaActivityInjectSharedPref(private val callbacks: ComponentCallbacks,
                                         private val qualifier: Qualifier?,
                                         private val function: (() -> ParametersHolder)?) : () -> SharedPref {
    override fun invoke(): SharedPref {
        // A null qualifier selects the unqualified SharedPref definition, and a null function
        // passes no parameters.
        return callbacks.getKoin().rootScope.get(SharedPref::class, qualifier, function)
    }
}
