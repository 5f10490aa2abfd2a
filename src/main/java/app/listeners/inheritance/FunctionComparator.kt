package app.listeners.inheritance

/**
 * Comparator that forwards (o1, o2) to a captured two-argument comparison function.
 */
class FunctionComparator(
    private val function: (Any?, Any?) -> Int,
    private val kind: Int
) : Comparator<Any?> {
    /**
     * Every kind forwards (o1, o2) unchanged, so kind never changes the ordering.
     */
    override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
        0 -> function(o1, o2)
        1 -> function(o1, o2)
        2 -> function(o1, o2)
        3 -> function(o1, o2)
        4 -> function(o1, o2)
        else -> function(o1, o2)
    }
}
