/*
 * Shows one member row in two Compose previews, each wrapped in PubNubPreview. The previews let
 * the fixed Selected status be compared with the Selectable status.
 */
package com.pubnub.components.chat.ui.component.preview

import androidx.compose.runtime.Composable
import com.pubnub.components.chat.provider.PubNubPreview

@DarkLightThemePreviews
@Composable
private fun MemberItemViewPreviewPreview() {
    PubNubPreview {
        MemberItemView(
            memberInfo = MemberInfo("123", "John Doe", "https://images.example/avatar.png"),
            status = MemberListItemStatus.Selected,
        )
    }
}

@DarkLightThemePreviews
@Composable
private fun MemberItemViewPreview() {
    PubNubPreview {
        // Selectable with selected = true and an empty onSelect draws the checked state but does
        // nothing when tapped.
        val status =
            MemberListItemStatus.Selectable(
                selected = true,
                onSelect = { },
            )

        MemberItemView(
            memberInfo = MemberInfo("123", "John Doe", "https://images.example/avatar.png"),
            status = status,
        )
    }
}
