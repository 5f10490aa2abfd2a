// Stand-in for Microsoft Clarity's internal orderings (com.microsoft.clarity:clarity, not served here)
// that app/comparators/MultiKeyComparator names.
package com.microsoft.clarity.d

/** A recorded item, ordered by the time it was taken. */
class a_2(val timestamp: Long)

object c {
    /** Orders two timestamps, earliest first. */
    @JvmStatic
    fun a(first: Long, second: Long): Int = first.compareTo(second)

    /** Orders two items by their timestamps, earliest first. */
    @JvmStatic
    fun a(first: a_2, second: a_2): Int = a(first.timestamp, second.timestamp)
}
