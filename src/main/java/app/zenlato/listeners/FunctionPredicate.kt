/*
 * Adapts a Kotlin (Any) -> Boolean function to java.util.function.Predicate so it can be handed to
 * Java APIs such as removeIf or stream filter.
 */
package app.zenlato.listeners

import java.util.function.Predicate

/**
 * Predicate that wraps a Kotlin function.
 */
class FunctionPredicate(
    private val predicate: (Any) -> Boolean,
    private val type: Int
) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        // Every branch, else included, returns the wrapped function's result for t, so type never
        // changes the outcome. The !! is applied to a non-null Boolean and cannot throw.
        // Exceptions from the function itself propagate to the caller.
        return when (type) {
            0 -> predicate.invoke(t)
            1 -> predicate.invoke(t)!!
            2 -> predicate.invoke(t)!!
            3 -> predicate.invoke(t)!!
            4 -> predicate.invoke(t)!!
            5 -> predicate.invoke(t)!!
            6 -> predicate.invoke(t)!!
            7 -> predicate.invoke(t)!!
            8 -> predicate.invoke(t)!!
            9 -> predicate.invoke(t)!!
            10 -> predicate.invoke(t)!!
            11 -> predicate.invoke(t)!!
            12 -> predicate.invoke(t)!!
            13 -> predicate.invoke(t)!!
            14 -> predicate.invoke(t)!!
            15 -> predicate.invoke(t)!!
            16 -> predicate.invoke(t)!!
            17 -> predicate.invoke(t)!!
            18 -> predicate.invoke(t)!!
            19 -> predicate.invoke(t)!!
            20 -> predicate.invoke(t)!!
            21 -> predicate.invoke(t)!!
            22 -> predicate.invoke(t)!!
            23 -> predicate.invoke(t)!!
            24 -> predicate.invoke(t)!!
            25 -> predicate.invoke(t)!!
            26 -> predicate.invoke(t)!!
            27 -> predicate.invoke(t)!!
            28 -> predicate.invoke(t)!!
            else -> predicate.invoke(t)!!
        }
    }
}
