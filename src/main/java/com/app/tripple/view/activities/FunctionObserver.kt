/*
 * Adapts a Kotlin function to a lifecycle Observer. Equality and hashing follow the wrapped
 * function, so two wrappers around one lambda compare equal.
 */
package com.app.tripple.view.activities

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // Anything that is not both an Observer and a FunctionAdapter is unequal, before any
            // delegate is compared.
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Hashes the same delegate that equals compares, so equal wrappers share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
