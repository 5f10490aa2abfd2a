package com.app.tripple.view.activities.chat.adapter;

import android.view.View;

import com.app.tripple.view.activities.chat.model.ModelChatResponse;

/**
 * Routes a click on a chat response's text link or check link to the matching receiver or sender
 * holder handler.
 */
public final class ChatResponseClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final ModelChatResponse response;
    // Selects which row holder handler receives the click.
    public final int type;

    public ChatResponseClickListener(ModelChatResponse response, ChatAdapter adapter, int type) {
        this.type = type;
        this.response = response;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 go to the receiver handlers and 2 to the sender text link. Every other value,
        // negatives included, goes to the sender check-link handler.
        switch (this.type) {
            case 0:
                ChatAdapter.ReceiverChatRowHolder.onTextLinkClick(this.response, this.adapter, view);
                return;
            case 1:
                ChatAdapter.ReceiverChatRowHolder.onCheckLinkClick(this.response, this.adapter, view);
                return;
            case 2:
                ChatAdapter.SenderChatRowHolder.onTextLinkClick(this.response, this.adapter, view);
                return;
            default:
                ChatAdapter.SenderChatRowHolder.onCheckLinkClick(this.response, this.adapter, view);
                return;
        }
    }
}
