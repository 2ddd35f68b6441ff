/*
 * Adapts a lambda into a LiveData observer whose equality and hash come from the wrapped function.
 * Two wrappers around the same lambda therefore count as the same observer when they are added or
 * removed.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wrapper for LiveData observation with lambda
internal class PromptObserver(private val onChanged: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        onChanged.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = onChanged

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
