/*
 * Wraps a lambda as a LiveData Observer that hands each emitted value to it.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.updategallery

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class UpdateGalleryObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hash both come from the wrapped function. Any Observer that is also a
     * FunctionAdapter with the same delegate counts as equal, whatever its class, so removing an
     * observer can match one built around that function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
