package com.example.adssdk.utils

/**
 * A value that is handled once: [contentIfNotHandled] gives it on the first read and null after.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Reading marks the value handled, so later reads return null; use peekContent to read without
     * consuming it.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
