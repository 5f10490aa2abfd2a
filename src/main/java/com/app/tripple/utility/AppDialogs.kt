package com.app.tripple.utility

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog

/**
 * Plain alert dialogs of the will forms: a warning to show, and questions whose answer goes to
 * a callback (true for the positive button).
 */
object AppDialogs {

    /** The caller shows it. */
    fun warningDialog(context: Context, inflater: LayoutInflater, message: String): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    fun questionDialog(
        context: Context, inflater: LayoutInflater, question: String,
        positive: String, negative: String, onAnswer: (Boolean) -> Unit
    ) {
        AlertDialog.Builder(context)
            .setMessage(question)
            .setPositiveButton(positive) { _, _ -> onAnswer(true) }
            .setNegativeButton(negative) { _, _ -> onAnswer(false) }
            .show()
    }

    /** tag names the kind of confirmation; the dialog reads the same either way. */
    fun showConfirmationDialog(
        context: Context, inflater: LayoutInflater, question: String,
        positive: String, negative: String, tag: String, onAnswer: (Boolean) -> Unit
    ) = questionDialog(context, inflater, question, positive, negative, onAnswer)
}
