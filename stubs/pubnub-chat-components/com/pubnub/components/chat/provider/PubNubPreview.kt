// Stand-in for PubNub Chat Components' PubNubPreview (com.pubnub.components:chat-ui, not served here):
// the frame the library's previews draw their component in.
package com.pubnub.components.chat.provider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PubNubPreview(content: @Composable () -> Unit) {
    Box(Modifier.background(Color.White).padding(8.dp)) { content() }
}
