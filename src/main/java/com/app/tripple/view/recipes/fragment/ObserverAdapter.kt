/*
 * Wraps a Kotlin function as a LiveData Observer, passing every changed value straight to it.
 * Through FunctionAdapter it exposes the wrapped function as its delegate. Equality and hashing
 * both go through that delegate, so two adapters built around one function match each other in
 * equality-based collections.
 */
package com.app.tripple.view.recipes.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Any observer adapter wrapping the same function counts as equal.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so equal adapters also share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
