/*
 * Adapts a Kotlin function to java.util.function.Predicate so it can be passed where a Predicate
 * is expected.
 */
package com.app.tripple.view.activities

import java.util.function.Predicate

class FunctionPredicate(private val function: (t: Any?) -> Boolean, private val mode: Int) :
    Predicate<Any?> {

    override fun test(t: Any?): Boolean {
        // Every mode branch, including else, calls the same function, so test returns function(t)
        // whatever mode holds.
        return when (mode) {
            0 -> {
                function(t)
            }

            1 -> {
                function(t)
            }

            2 -> {
                function(t)
            }

            3 -> {
                function(t)
            }

            4 -> {
                function(t)
            }

            5 -> {
                function(t)
            }

            6 -> {
                function(t)
            }

            7 -> {
                function(t)
            }

            else -> {
                function(t)
            }
        }
    }

}
