package com.sylarel.uniqmembership.packmarket.ui.account.edit

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a LiveData Observer, passing every value through unchanged.
 */
internal class EditAccountActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    // Wrappers around the same function are equal, so a new wrapper can still remove the observer.
    override fun equals(other: Any?): Boolean =
        other is EditAccountActivityObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
