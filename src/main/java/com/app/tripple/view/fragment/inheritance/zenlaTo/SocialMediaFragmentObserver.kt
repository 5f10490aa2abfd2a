/*
 * Lets a one-argument Kotlin function be registered as an Observer, passing each emitted value
 * straight to that function.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class SocialMediaFragmentObserver(private final val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap the same function, and hashCode follows the same
        // rule.
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * The cast is unchecked, so a value of the wrong type fails inside the function rather than
     * here.
     */
    override fun onChanged(o: Any?) {
        (function as Function1<Any?, kotlin.Unit>).invoke(o)
    }
}
