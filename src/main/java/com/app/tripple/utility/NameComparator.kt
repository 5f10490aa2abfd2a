package com.app.tripple.utility

/**
 * Name ordering for the friend comparators, and small list and text helpers.
 */
object NameComparator {

    /**
     * Orders name before other the way compareValues does (a null other sorts first). The first
     * argument repeats other.
     */
    fun compare(other: String?, name: String, otherAgain: String?): Int = compareValues(name, otherAgain)

    fun compareNames(other: String?, name: String, otherAgain: String?): Int = compare(other, name, otherAgain)

    fun compareNullable(other: String?, name: String, otherAgain: String?): Int = compare(other, name, otherAgain)

    /** Removes the last count entries of the list in place (the "add" tile of a media row). */
    fun <T> prepareList(list: MutableList<T>, count: Int) {
        repeat(minOf(count, list.size)) { list.removeAt(list.size - 1) }
    }

    /** text with every match of the regular expression replaced. */
    fun replacePattern(regex: String, text: String, replacement: String): String =
        text.replace(Regex(regex), replacement)
}
