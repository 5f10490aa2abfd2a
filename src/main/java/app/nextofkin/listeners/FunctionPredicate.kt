/*
 * Wraps a one-argument Kotlin function as a Predicate; every mode calls the function with the
 * argument cast to T unchecked.
 */
package app.nextofkin.listeners

import java.util.function.Predicate

class FunctionPredicate<T>(
    private val function: (T) -> Boolean,
    private val mode: Int
) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return when (mode) {
            0 -> function(t as T)
            else -> function(t as T)
        }
    }

}
