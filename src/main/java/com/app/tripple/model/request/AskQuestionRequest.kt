/*
 * Holds a required title and chat text, both non-null strings.
 */
package com.app.tripple.model.request

data class AskQuestionRequest(
    val title : String,
    val chat : String
)
