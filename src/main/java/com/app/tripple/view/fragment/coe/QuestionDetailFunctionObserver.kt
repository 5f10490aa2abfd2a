package com.app.tripple.view.fragment.coe

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a plain function act as a LiveData observer. Equality follows the wrapped function, so it
 * can be found again for removal.
 */
internal class QuestionDetailFunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> = function

    public override fun onChanged(value: Any?) {
        function.invoke(value)
     }

    // Two observers wrapping the same function are equal, so the observer can be removed again
    public override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    public override fun hashCode(): Int = functionDelegate.hashCode()
}
