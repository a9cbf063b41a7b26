package com.sylarel.uniqmembership.packmarket.ui.home.menu

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Used so we can compare whether this [Observer] is observing the given function */
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any observer that wraps the same function, so an observer can be looked up by the
     * function it wraps.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    /**
     * Hashes the wrapped function, matching equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
