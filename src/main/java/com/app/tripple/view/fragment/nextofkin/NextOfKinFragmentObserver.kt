/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value straight
 * to it.
 */
package com.app.tripple.view.fragment.nextofkin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NextOfKinFragmentObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal only when both are function-adapting observers holding the same
     * delegate, and hashCode follows the delegate to match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
