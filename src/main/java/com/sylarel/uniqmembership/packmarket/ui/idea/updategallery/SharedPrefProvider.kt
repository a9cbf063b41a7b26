/*
 * Resolves SharedPref from Koin's root scope each time it is invoked. The component callbacks are
 * used only to reach the Koin instance, not to scope the lookup.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.updategallery

import android.content.ComponentCallbacks
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedPrefProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ( () -> ParametersHolder)?) : () -> SharedPref {
    /**
     * Because the root scope is used, the result does not depend on which component makes the
     * call.
     */
    override fun invoke(): SharedPref = callbacks.getKoin().rootScope.get(
        SharedPref::class,
        qualifier,
        parameters
    )
}
