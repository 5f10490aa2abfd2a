/*
 * Wraps a plain Kotlin function as a LiveData Observer, calling it with each changed value.
 */
package com.app.tripple.view.fragment.profile.mycasts

import androidx.lifecycle.Observer

class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter<*> && function == other.function

    /**
     * The hash comes from the wrapped function so it agrees with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
