/*
 * Resolves SharedPref lazily from Koin's root scope each time it is invoked. The qualifier and
 * optional parameters are passed straight through. It is a Function0, so it can serve as the
 * initializer of a lazy property on any ComponentCallbacks holder.
 */
package com.sylarel.uniqmembership.packmarket.ui.account.edit

import android.content.ComponentCallbacks

import com.sylarel.uniqmembership.packmarket.data.SharedPref

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EditAccountActivityInjectSharedPref(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?,
) : Function0<SharedPref> {
    override operator fun invoke(): SharedPref {
        return callbacks.getKoin().rootScope.get(
            SharedPref::class, qualifier, function
        )
    }
}
