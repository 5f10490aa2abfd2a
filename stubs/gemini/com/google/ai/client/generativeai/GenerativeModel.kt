// Stand-in for the Google AI client SDK (com.google.ai.client.generativeai:generativeai, not served
// here). The model behind it is a remote service that can't be reached from here and is not rebuilt:
// a chat keeps its history, and sending a message fails the way an unreachable service does.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.ServerException

class GenerativeModel(val modelName: String, val apiKey: String) {
    fun startChat(history: List<Content> = emptyList()): Chat = Chat(this, history.toMutableList())
}

class Chat(private val model: GenerativeModel, private val history: MutableList<Content>) {
    /** The turn is kept only once the model answers, which it never does here. */
    suspend fun sendMessage(prompt: String): GenerateContentResponse {
        if (prompt.isBlank()) throw IllegalArgumentException("Empty prompt")
        throw ServerException("Model ${model.modelName} can't be reached")
    }
}
