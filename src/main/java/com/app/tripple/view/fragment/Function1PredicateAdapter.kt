package com.app.tripple.view.fragment

import java.util.function.Predicate

/**
 * Bridges a Kotlin lambda to `java.util.function.Predicate`.
 * The SAM adapter implements the target interface and forwards the single
 * abstract method to the wrapped lambda via a `when (action)` dispatch.
 */
class Function1PredicateAdapter(
    private val function: Function1<Any?, Boolean>,
    private val action: Int,
) : Predicate<Any?> {
    /**
     * Every action value forwards t unchanged to the same lambda, so action never changes the
     * result.
     */
    override fun test(t: Any?): Boolean {
        return when (action) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }
}
