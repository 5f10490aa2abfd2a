package com.app.tripple.view.activities.chat.adapter;

import android.view.View;

import com.app.tripple.view.activities.chat.model.ModelChatResponse;

/**
 * Routes a click on a chat response's text or its link hint, in a receiver or sender row, to
 * ChatAdapter.onLinkMessageClick, which opens only a shared-link message.
 */
public final class ChatResponseClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final ModelChatResponse response;
    // Which row and control was clicked; every type opens the link the same way.
    public final int type;

    public ChatResponseClickListener(ModelChatResponse response, ChatAdapter adapter, int type) {
        this.type = type;
        this.response = response;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 are the receiver row's text and link hint, 2 the sender's text; every other value,
        // negatives included, is the sender's link hint.
        switch (this.type) {
            case 0:
                ChatAdapter.onLinkMessageClick(this.response, this.adapter, view);
                return;
            case 1:
                ChatAdapter.onLinkMessageClick(this.response, this.adapter, view);
                return;
            case 2:
                ChatAdapter.onLinkMessageClick(this.response, this.adapter, view);
                return;
            default:
                ChatAdapter.onLinkMessageClick(this.response, this.adapter, view);
                return;
        }
    }
}
