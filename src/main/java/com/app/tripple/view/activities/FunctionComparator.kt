/*
 * Adapts a two-argument function to java.util.Comparator by returning whatever the function
 * returns for (a, b).
 */
package com.app.tripple.view.activities

class FunctionComparator(
    private val function: Function2<Any?, Any?, Int>,
    private val kind: Int
) : java.util.Comparator<Any?> {

    /**
     * Every kind, including values outside 0 to 16, runs the same call, so kind has no effect on
     * ordering. The sign of the result and any exception come straight from function.
     */
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> function.invoke(a, b)
            1 -> function.invoke(a, b)
            2 -> function.invoke(a, b)
            3 -> function.invoke(a, b)
            4 -> function.invoke(a, b)
            5 -> function.invoke(a, b)
            6 -> function.invoke(a, b)
            7 -> function.invoke(a, b)
            8 -> function.invoke(a, b)
            9 -> function.invoke(a, b)
            10 -> function.invoke(a, b)
            11 -> function.invoke(a, b)
            12 -> function.invoke(a, b)
            13 -> function.invoke(a, b)
            14 -> function.invoke(a, b)
            15 -> function.invoke(a, b)
            16 -> function.invoke(a, b)
            else -> function.invoke(a, b)
        }
    }
}
