package app.util

import android.widget.EditText

/** Text helpers for input fields. */
object EditTextUtils {
    /** The field's current text as a String. */
    fun textOf(editText: EditText): String = editText.text.toString()
}
