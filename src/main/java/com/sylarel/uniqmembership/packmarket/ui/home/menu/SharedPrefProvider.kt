/*
 * A function object that resolves SharedPref through the Koin instance reached from the stored
 * ComponentCallbacks, using the stored qualifier and parameter lambda.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import android.content.ComponentCallbacks
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedPrefProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SharedPref {
    override fun invoke(): SharedPref {
        // Resolves from rootScope, not a component scope, so the instance comes from definitions
        // registered at the root.
        return callbacks.getKoin().rootScope.get(
            SharedPref::class,
            qualifier,
            parameters
        )
    }
}
