/*
 * Wraps a one-argument function as a LiveData Observer and forwards each onChanged value to it.
 * Through FunctionAdapter, equality and hash code follow the wrapped function.
 */
package com.app.tripple.view.fragment.profile.likecomments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RippleObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter and wraps the same function counts as equal,
        // so a fresh wrapper can match an observer already registered.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
