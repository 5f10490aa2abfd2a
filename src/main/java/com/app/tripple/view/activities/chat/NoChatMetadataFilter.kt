/*
 * Predicate that is true when a chat response has no chatMetadata.
 */
package com.app.tripple.view.activities.chat

import com.app.tripple.view.activities.chat.model.ModelChatResponse

internal object NoChatMetadataFilter : (ModelChatResponse) -> Boolean {

    override fun invoke(it: ModelChatResponse): Boolean {
        return it.chatMetadata == null
    }

}
