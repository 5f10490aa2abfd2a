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
     * which runs onAttachSheetFirstOptionClick.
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
        // Values above 5 or below 0 all run runShowAttachTypeSheetClick.
        switch (i) {
            case 0:
                ChatActivity.onShowBottomSheetPick(chatActivity, bottomSheetDialog, view);
                return;
            case 1:
                ChatActivity.onShowBottomSheetSelect(chatActivity, bottomSheetDialog, view);
                return;
            case 2:
                ChatActivity.onBottomSheetItemClick(chatActivity, bottomSheetDialog, view);
                return;
            case 3:
                ChatActivity.onAttachSheetFirstOptionClick(chatActivity, bottomSheetDialog, view);
                return;
            case 4:
                ChatActivity.onAttachSheetOptionClick(chatActivity, bottomSheetDialog, view);
                return;
            case 5:
                ChatActivity.onAttachSheetThirdOptionClick(chatActivity, bottomSheetDialog, view);
                return;
            default:
                ChatActivity.runShowAttachTypeSheetClick(chatActivity, bottomSheetDialog, view);
                return;
        }
    }
}
