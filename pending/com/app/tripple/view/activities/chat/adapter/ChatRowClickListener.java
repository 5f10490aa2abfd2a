package com.app.tripple.view.activities.chat.adapter;

import android.view.View;

/**
 * Routes a chat row click to a static handler on the receiver or sender row holder, passing the
 * adapter, the string payload and the clicked view.
 */
public final class ChatRowClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final String payload;
    // Selects which row holder handler receives the click.
    public final int type;

    /**
     * Arguments come in the order adapter, payload, type; ChatResponseClickListener takes the
     * response first.
     */
    public ChatRowClickListener(ChatAdapter adapter, String payload, int type) {
        this.type = type;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 4 go to the receiver holder and 5 to 8 to the sender holder. Any other value,
        // including 9 and negatives, falls through to the sender audio handler.
        switch (this.type) {
            case 0:
                ChatAdapter.ReceiverChatRowHolder.onImageClick2(this.adapter, this.payload, view);
                return;
            case 1:
                ChatAdapter.ReceiverChatRowHolder.onDocumentClick2(this.adapter, this.payload, view);
                return;
            case 2:
                ChatAdapter.ReceiverChatRowHolder.onVideoClick(this.adapter, this.payload, view);
                return;
            case 3:
                ChatAdapter.ReceiverChatRowHolder.onVideoPlayClick2(this.adapter, this.payload, view);
                return;
            case 4:
                ChatAdapter.ReceiverChatRowHolder.onAudioPlayClick2(this.adapter, this.payload, view);
                return;
            case 5:
                ChatAdapter.SenderChatRowHolder.onImageClick3(this.adapter, this.payload, view);
                return;
            case 6:
                ChatAdapter.SenderChatRowHolder.onDocumentClick3(this.adapter, this.payload, view);
                return;
            case 7:
                ChatAdapter.SenderChatRowHolder.onVideoClick(this.adapter, this.payload, view);
                return;
            case 8:
                ChatAdapter.SenderChatRowHolder.onVideoPlayClick3(this.adapter, this.payload, view);
                return;
            default:
                ChatAdapter.SenderChatRowHolder.onAudioPlayClick3(this.adapter, this.payload, view);
                return;
        }
    }
}
