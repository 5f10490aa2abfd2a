/*
 * Wraps a plain function as a LiveData Observer; equality and hash use the wrapped function, so
 * two adapters around one function count as the same observer.
 */
package com.app.tripple.view.fragment.inheritance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?): Unit = function.invoke(value)
}
