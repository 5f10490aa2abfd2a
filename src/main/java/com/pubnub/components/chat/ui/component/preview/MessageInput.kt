/*
 * Previews MessageInputComponent twice inside PubNubPreview: once with a custom hint and emoticons
 * off, once with emoticons on and no hint argument.
 */
package com.pubnub.components.chat.ui.component.preview

import androidx.compose.runtime.Composable
import com.pubnub.components.chat.provider.PubNubPreview

@DarkLightThemePreviews
@Composable
private fun MessageInputPreviewWithHint() {
    PubNubPreview {
        // onSendMessage is empty, so sending from the preview has no effect.
        MessageInputComponent(
            hint = "Enter your message here",
            emoticonsEnabled = false,
            onSendMessage = {},
        )
    }
}

@DarkLightThemePreviews
@Composable
private fun MessageInputPreview() {
    PubNubPreview {
        MessageInputComponent(
            emoticonsEnabled = true,
            onSendMessage = {},
        )
    }
}
