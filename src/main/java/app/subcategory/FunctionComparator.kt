package app.subcategory

// Compares by delegating to the given two-argument function
class FunctionComparator(
    val function: (Any?, Any?) -> Int,
    val type: Int,
) : Comparator<Any?> {
    /**
     * Both branches call function unchanged, so type never affects ordering.
     */
    override fun compare(o1: Any?, o2: Any?): Int = when (type) {
        0 -> function(o1, o2)
        else -> function(o1, o2)

    }
}
