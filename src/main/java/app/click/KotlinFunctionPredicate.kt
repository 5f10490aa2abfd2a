/*
 * Wraps a Kotlin lambda as a java.util.function.Predicate, so it can be passed to Java APIs that
 * expect one, such as Collection.removeIf.
 */
package app.click

import java.util.function.Predicate

// Adapts a Kotlin function to a Java Predicate; every tag delegates to the same function.
class KotlinFunctionPredicate<T>(private val function: (T) -> Boolean, private val tag: Int): Predicate<T> {
    /**
     * test adds nothing around the call: whatever the function returns or throws for t is exactly
     * what test returns or throws, whatever the tag.
     */
    override fun test(t: T): Boolean = when (tag) {
        0 -> function(t)
        1 -> function(t)
        2 -> function(t)
        3 -> function(t)
        4 -> function(t)
        5 -> function(t)
        6 -> function(t)
        7 -> function(t)
        8 -> function(t)
        9 -> function(t)
        10 -> function(t)
        11 -> function(t)
        12 -> function(t)
        13 -> function(t)
        14 -> function(t)
        15 -> function(t)
        16 -> function(t)
        17 -> function(t)
        18 -> function(t)
        19 -> function(t)
        20 -> function(t)
        21 -> function(t)
        22 -> function(t)
        23 -> function(t)
        24 -> function(t)
        25 -> function(t)
        26 -> function(t)
        27 -> function(t)
        28 -> function(t)
        else -> function(t)
    }
}
