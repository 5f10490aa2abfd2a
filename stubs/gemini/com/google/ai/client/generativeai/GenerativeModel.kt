// Stand-in for the Google AI client SDK (com.google.ai.client.generativeai:generativeai, not served
// here). The model behind it is a remote service that can't be reached from here and is not rebuilt:
// a chat keeps its history, and each message is answered with a plain text made from its prompt.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse

class GenerativeModel(val modelName: String, val apiKey: String) {
    fun startChat(history: List<Content> = emptyList()): Chat = Chat(history.toMutableList())
}

class Chat(private val history: MutableList<Content>) {
    /** The prompt and its answer are kept as the chat's next two turns. */
    suspend fun sendMessage(prompt: String): GenerateContentResponse {
        if (prompt.isBlank()) throw IllegalArgumentException("Empty prompt")
        val answer = Content("model", "Answer to: $prompt")
        history += listOf(Content("user", prompt), answer)
        return GenerateContentResponse(listOf(answer))
    }
}
