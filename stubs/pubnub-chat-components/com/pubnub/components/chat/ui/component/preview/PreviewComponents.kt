// Stand-in for the PubNub Chat Components (com.pubnub.components:chat-ui, not served here) that the
// tree's copies of the library's previews show: a member row (name, selected mark, tapping toggles a
// selectable one) and a message input (text field, optional emoticon button, Send), plus the preview
// annotation they carry.
package com.pubnub.components.chat.ui.component.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

annotation class DarkLightThemePreviews

data class MemberInfo(val id: String, val name: String?, val profileUrl: String?)

sealed class MemberListItemStatus {
    object Selected : MemberListItemStatus()

    data class Selectable(val selected: Boolean, val onSelect: (Boolean) -> Unit) : MemberListItemStatus()
}

@Composable
fun MemberItemView(memberInfo: MemberInfo, status: MemberListItemStatus) {
    val selected = status is MemberListItemStatus.Selected || (status as? MemberListItemStatus.Selectable)?.selected == true
    val modifier = if (status is MemberListItemStatus.Selectable) Modifier.clickable { status.onSelect(!status.selected) } else Modifier
    Row(modifier.padding(8.dp)) {
        BasicText(memberInfo.name ?: memberInfo.id, Modifier.weight(1f))
        if (selected) BasicText("✓")
    }
}

@Composable
fun MessageInputComponent(
    hint: String = "Type a message",
    emoticonsEnabled: Boolean = true,
    onSendMessage: (String) -> Unit,
) {
    var text by remember { mutableStateOf("") }
    Row(Modifier.padding(8.dp)) {
        BasicTextField(text, { text = it }, Modifier.weight(1f), decorationBox = { field ->
            if (text.isEmpty()) BasicText(hint)
            field()
        })
        if (emoticonsEnabled) BasicText("🙂", Modifier.clickable { text += "🙂" }.padding(horizontal = 8.dp))
        BasicText("Send", Modifier.clickable {
            if (text.isNotBlank()) {
                onSendMessage(text)
                text = ""
            }
        })
    }
}
