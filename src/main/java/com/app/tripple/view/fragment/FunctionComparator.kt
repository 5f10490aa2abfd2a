/*
 * Turns a two-argument function into a Comparator, and every selector value hands the comparison
 * to that same function unchanged.
 */
package com.app.tripple.view.fragment

class FunctionComparator(
    private val function: (Any?, Any?) -> Int,
    private val selector: Int,
) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (selector) {
            0 -> return function(o1, o2)
            1 -> return function(o1, o2)
            else -> return function(o1, o2)
        }
    }
}
