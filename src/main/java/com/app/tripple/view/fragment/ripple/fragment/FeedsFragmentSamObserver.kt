/*
 * Wraps a lambda as a LiveData Observer. Equality and hash delegate to the wrapped function, so
 * two wrappers of the same function count as equal.
 */
package com.app.tripple.view.fragment.ripple.fragment

import androidx.lifecycle.Observer

private class FeedsFragmentSamObserver(private val function: (it: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        function(it)
    }

    override fun equals(other: Any?): Boolean {
        return other is FeedsFragmentSamObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
