package com.app.tripple.view.activities.chat;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Routes a click inside a chat bottom sheet to the ChatActivity handler chosen by the variant. The
 * handler receives the activity, the sheet and the view, in that order.
 */
public final class ChatBottomSheetClickListener implements View.OnClickListener {
    public final int variant;
    public final ChatActivity activity;
    public final BottomSheetDialog dialog;

    public ChatBottomSheetClickListener(BottomSheetDialog bottomSheetDialog, ChatActivity chatActivity, int i) {
        this.variant = i;
        this.dialog = bottomSheetDialog;
        this.activity = chatActivity;
    }

    /**
     * Takes its arguments in the reverse order of the other constructor. It always uses variant 3,
     * which runs onAudioAttachOptionClick.
     */
    public ChatBottomSheetClickListener(ChatActivity chatActivity, BottomSheetDialog bottomSheetDialog) {
        this.variant = 3;
        this.activity = chatActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        ChatActivity chatActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // 0 to 2 are the options sheet's unfriend, block and report; 3 to 5 the attachment sheet's
        // audio, PDF and image. Values above 5 or below 0 all run onVideoAttachOptionClick.
        switch (i) {
            case 0:
                ChatActivity.onUnfriendOptionClick(chatActivity, bottomSheetDialog, view);
                return;
            case 1:
                ChatActivity.onBlockOptionClick(chatActivity, bottomSheetDialog, view);
                return;
            case 2:
                ChatActivity.onReportOptionClick(chatActivity, bottomSheetDialog, view);
                return;
            case 3:
                ChatActivity.onAudioAttachOptionClick(chatActivity, bottomSheetDialog, view);
                return;
            case 4:
                ChatActivity.onPdfAttachOptionClick(chatActivity, bottomSheetDialog, view);
                return;
            case 5:
                ChatActivity.onImageAttachOptionClick(chatActivity, bottomSheetDialog, view);
                return;
            default:
                ChatActivity.onVideoAttachOptionClick(chatActivity, bottomSheetDialog, view);
                return;
        }
    }
}
