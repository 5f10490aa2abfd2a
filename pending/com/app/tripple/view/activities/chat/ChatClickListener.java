package com.app.tripple.view.activities.chat;

import android.view.View;

/**
 * One listener class serves many chat controls. The variant set at construction picks the
 * ChatActivity handler, so each number must stay paired with its handler at every call site.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final int variant;
    public final ChatActivity activity;

    public ChatClickListener(ChatActivity chatActivity, int i) {
        this.variant = i;
        this.activity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        ChatActivity chatActivity = this.activity;
        // Handlers take the view first and the activity second. Values 0–11 map to named cases,
        // and any other value runs runInitUiClick.
        switch (i) {
            case 0:
                ChatActivity.onAudioOptionFirstClick(view, chatActivity);
                return;
            case 1:
                ChatActivity.onAudioOptionSecondClick(view, chatActivity);
                return;
            case 2:
                ChatActivity.onReportClick(view, chatActivity);
                return;
            case 3:
                ChatActivity.onImageGalleryDialogClick(view, chatActivity);
                return;
            case 4:
                ChatActivity.runSetUpImageGalleryClick(view, chatActivity);
                return;
            case 5:
                ChatActivity.onImageGalleryClick(view, chatActivity);
                return;
            case 6:
                ChatActivity.onSetListenersClick(view, chatActivity);
                return;
            case 7:
                ChatActivity.runSetListenersClick(view, chatActivity);
                return;
            case 8:
                ChatActivity.onInitUiFirstClick(view, chatActivity);
                return;
            case 9:
                ChatActivity.onInitUiSecondClick(view, chatActivity);
                return;
            case 10:
                ChatActivity.onInitClick(view, chatActivity);
                return;
            case 11:
                ChatActivity.onInitUiClick(view, chatActivity);
                return;
            default:
                ChatActivity.runInitUiClick(view, chatActivity);
                return;
        }
    }
}
