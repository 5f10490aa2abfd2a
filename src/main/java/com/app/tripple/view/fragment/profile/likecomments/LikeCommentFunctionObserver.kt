/*
 * Adapts a Kotlin function to a LiveData Observer, passing each emitted value to it unchanged.
 */
package com.app.tripple.view.fragment.profile.likecomments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LikeCommentFunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(p0: T) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * Hashes the wrapped function, so two adapters that are equal by the rule above also share a
     * hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
