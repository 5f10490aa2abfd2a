package util

import android.widget.EditText

/**
 * What the sign-in form's fields hold, as the login request sends it.
 */
object TextFieldValues {

    /** The email as typed, without surrounding blanks. */
    fun emailOf(field: EditText): String = field.text.toString().trim()

    /** The password exactly as typed: blanks are part of it. */
    fun passwordOf(field: EditText): String = field.text.toString()
}
