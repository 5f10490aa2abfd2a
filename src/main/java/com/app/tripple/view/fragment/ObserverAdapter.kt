/*
 * Turns a plain Kotlin function into a LiveData Observer that forwards each value to it.
 */
package com.app.tripple.view.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    private val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function delegate, so equality-based observer
     * lookups treat separately created wrappers of one function as the same observer.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        !is Observer<*> -> false
        !is FunctionAdapter -> false
        else -> functionDelegate == other.functionDelegate
    }

    /**
     * The hash code is derived from the delegate, matching equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

}
