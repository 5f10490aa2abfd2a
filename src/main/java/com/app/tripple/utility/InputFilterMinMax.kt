/*
 * Rejects edits whose resulting text would not parse as an integer between min and max, in either
 * bound order.
 */
package com.app.tripple.utility

import android.text.InputFilter
import android.text.Spanned

class InputFilterMinMax(val min: Int, val max: Int): InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            // Rebuilds the text as it would be after the edit; with 1..100, typing 5 after "10"
            // gives 105 and is blocked.
            val input = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length).toString()).toInt()
            if (isInRange(min, max, input))
                return null
        } catch (ex: NumberFormatException) { }
        return ""
    }

    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        return if (b > a) c in a..b else c in b..a
    }
}
