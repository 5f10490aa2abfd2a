package com.app.tripple.utility

import android.widget.TextView
import app.util.MiscHelpers.Companion.appendToTextView

/**
 * Appends text to a StringBuilder and shows the whole on a TextView (MiscHelpers does it).
 */
object TextViewAppender {

    fun appendToTextView(builder: StringBuilder, text: String, textView: TextView) =
        builder.appendToTextView(text, textView)
}
