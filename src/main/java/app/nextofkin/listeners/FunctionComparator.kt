/*
 * Adapts a two-argument Kotlin function into a Comparator, casting both arguments to T unchecked.
 */
package app.nextofkin.listeners

import java.util.Comparator

class FunctionComparator<T>(
    private val function: (T, T) -> Int
) : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        return function(first as T, second as T)
    }
}
