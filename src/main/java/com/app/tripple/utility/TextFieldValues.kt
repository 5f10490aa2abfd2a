package com.app.tripple.utility

import android.widget.TextView

/**
 * The text of form fields, trimmed (passwords as typed), and extensions for the same.
 */
object TextFieldValues {

    fun textOf(view: TextView): String = view.text.toString().trim()

    fun getText(view: TextView): String = textOf(view)

    fun emailOf(view: TextView): String = textOf(view)

    fun passwordOf(view: TextView): String = view.text.toString()
}

fun TextView.textLength(): Int = text.length

fun TextView.textString(): String = text.toString()

fun TextView.textValue(): String = text.toString().trim()

/** Removes the last count entries in place. */
fun <T> MutableList<T>.trimLast(count: Int) = NameComparator.prepareList(this, count)
