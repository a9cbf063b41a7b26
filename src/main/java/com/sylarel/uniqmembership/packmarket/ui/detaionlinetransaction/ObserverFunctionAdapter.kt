/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each changed value to that function.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T ) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two adapters compare equal when they wrap equal functions, so a second adapter built around
     * the same function value matches the first; hashCode uses the same function to stay
     * consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return if ( other is Observer<*> && other is FunctionAdapter) {
            functionDelegate.equals((other as FunctionAdapter).functionDelegate)
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
