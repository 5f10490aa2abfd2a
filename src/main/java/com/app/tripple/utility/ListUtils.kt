package com.app.tripple.utility

/**
 * In-place list helpers.
 */
object ListUtils {
    /** Removes the last count entries of the list in place. */
    fun <T> dropLast(list: MutableList<T>, count: Int) = NameComparator.prepareList(list, count)
}
