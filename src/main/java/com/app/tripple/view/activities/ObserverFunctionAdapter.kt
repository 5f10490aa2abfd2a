/*
 * Wraps a plain function as a LiveData Observer whose equality and hash come from that function,
 * so two adapters around the same function count as one observer when LiveData adds or removes it.
 */
package com.app.tripple.view.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        // The function's return value is discarded.
        function.invoke(value)
    }
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode() = getFunctionDelegate().hashCode()
}
