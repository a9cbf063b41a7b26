/*
 * When invoked, looks up SharedPref in the Koin root scope of the given component and passes on
 * the optional qualifier and parameters.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import android.content.ComponentCallbacks

import com.sylarel.uniqmembership.packmarket.data.SharedPref

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DetailOutletActivitySharedPrefProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it to SharedPref.
     */
    override fun invoke(): Any {
        return  thisInject.getKoin().rootScope.get(
            SharedPref::class,
            qualifier,
            parameters)
    }
}
