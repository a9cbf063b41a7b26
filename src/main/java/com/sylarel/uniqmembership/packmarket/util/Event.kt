package com.sylarel.uniqmembership.packmarket.util

/**
 * Wraps a LiveData value that is handled once: the first getContentIfNotHandled returns the
 * content, later calls return null.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
