/*
 * Adapts a one-argument function into a LiveData Observer that hands each new value to that
 * function. Equality and hash code come from the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.app.tripple.view.fragment.profile.mycasts

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SingleChoiceObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
