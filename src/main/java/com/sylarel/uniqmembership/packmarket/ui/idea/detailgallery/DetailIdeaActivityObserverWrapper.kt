/*
 * Adapts a Kotlin function into a LiveData Observer that also exposes the function as its
 * delegate. Equality and hash code follow that delegate, so two wrappers around the same function
 * count as the same observer when LiveData adds or removes observers.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DetailIdeaActivityObserverWrapper<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    override fun onChanged(value: T) {
        function(value)
    }
}
