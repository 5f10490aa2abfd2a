/*
 * Holds one chat message: its text, a sender type code, and timestamp text.
 */
package com.app.tripple.view.aichat

data class ChatAiModel(
    val message: String,
    val fromType: Int,
    val timestamp: String
)
