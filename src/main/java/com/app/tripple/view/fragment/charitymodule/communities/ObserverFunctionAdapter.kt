/*
 * Wraps a one-argument function as an Observer<Any?> that passes each emitted value to it, and
 * exposes that function as the FunctionAdapter delegate, which both equals and hashCode use.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Lets a plain function act as a LiveData observer; equality follows the wrapped function.
internal class ObserverFunctionAdapter(private val function: Function1<Any?, kotlin.Unit>):
    Observer<Any?>,FunctionAdapter
{
    override fun equals(other: Any?): Boolean {
        // Two adapters built around the same function instance compare equal, even though they are
        // separate wrapper objects.
        return if (other !is Observer<*> || other !is FunctionAdapter) false else functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    // The value is passed on unchanged, including null.
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
