/*
 * Wraps a one-argument function as an Observer, passing each emitted value straight through to it.
 */
package com.app.tripple.view.fragment.charitymodule

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer.
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when their wrapped functions are equal, and hashCode uses the same
     * delegate, so a new adapter around the same function matches this one in equality-based
     * lookups such as removing an observer.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
        else false


    override fun hashCode() = getFunctionDelegate().hashCode()

}
