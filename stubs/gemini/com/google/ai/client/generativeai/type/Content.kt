// Stand-in for the Google AI client SDK (com.google.ai.client.generativeai:generativeai, not served
// here): a turn of a chat and a model's answer.
package com.google.ai.client.generativeai.type

class Content(val role: String, val text: String)

class GenerateContentResponse(val candidates: List<Content>) {
    val text: String?
        get() = candidates.firstOrNull()?.text
}
