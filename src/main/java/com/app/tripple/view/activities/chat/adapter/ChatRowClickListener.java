package com.app.tripple.view.activities.chat.adapter;

import android.view.View;

/**
 * Routes a chat row click on a media item to the adapter's ChatItemClick with the item's resolved
 * URL (the string payload), as the receiver and sender rows do.
 */
public final class ChatRowClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final String payload;
    // Selects which row control was clicked, and so which ChatItemClick callback runs.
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
        // Types 0 to 4 are the receiver row's controls and 5 to 8 the sender row's. Any other value,
        // including 9 and negatives, falls through to the sender audio handler.
        switch (this.type) {
            case 0:
                this.adapter.getChatItemClick().onImageClick(this.payload);
                return;
            case 1:
                this.adapter.getChatItemClick().onDocumentClick(this.payload);
                return;
            case 2:
                this.adapter.getChatItemClick().onVideoPlayClick(this.payload);
                return;
            case 3:
                this.adapter.getChatItemClick().onVideoPlayClick(this.payload);
                return;
            case 4:
                this.adapter.getChatItemClick().onAudioPlay(this.payload);
                return;
            case 5:
                this.adapter.getChatItemClick().onImageClick(this.payload);
                return;
            case 6:
                this.adapter.getChatItemClick().onDocumentClick(this.payload);
                return;
            case 7:
                this.adapter.getChatItemClick().onVideoPlayClick(this.payload);
                return;
            case 8:
                this.adapter.getChatItemClick().onVideoPlayClick(this.payload);
                return;
            default:
                this.adapter.getChatItemClick().onAudioPlay(this.payload);
                return;
        }
    }
}
