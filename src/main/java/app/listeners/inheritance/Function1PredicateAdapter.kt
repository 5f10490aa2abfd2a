/*
 * Wraps a Kotlin one-argument Boolean function as a java.util.function.Predicate.
 */
package app.listeners.inheritance

import java.util.function.Predicate

class Function1PredicateAdapter(val function: Function1<Any?, Boolean>): Predicate<Any?> {
    override fun test(value: Any?) = function.invoke(value)
}
