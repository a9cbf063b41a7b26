/*
 * Passes an Event's content to the callback only when getContentIfNotHandled returns a non-null
 * value.
 */
package com.sylarel.uniqmembership.packmarket.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit): Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
