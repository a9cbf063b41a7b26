/*
 * Wraps a Kotlin function as a LiveData Observer. onChanged passes each value to the wrapped
 * function, and FunctionAdapter exposes that function so that equals and hashCode compare
 * observers by it.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class DetailOutletActivitySamObserver<T>(
    private val function : (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Agrees with equals, which also compares only the delegate.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
