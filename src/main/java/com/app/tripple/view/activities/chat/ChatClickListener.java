/*
 * One click listener type serves many controls of the chat screen: each instance keeps the
 * ChatActivity and a variant, and onClick forwards the view to the handler the variant selects.
 * Some handlers are the activity's own methods, some are static methods taking the activity, and
 * some are listener objects the activity hands out.
 */
package com.app.tripple.view.activities.chat;

import android.view.View;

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
        // 0-1 are the audio sheet's record and from-device options, 2 the report sheet's submit,
        // 3-5 the image sheet's cancel, camera and gallery, 6-7 back and send, 8-11 the suggestion,
        // attach and options buttons' listeners; any other value runs the reply bar's cancel.
        switch (i) {
            case 0:
                chatActivity.onRecordAudioClick(view);
                return;
            case 1:
                chatActivity.onFromDeviceAudioClick(view);
                return;
            case 2:
                ChatActivity.onReportSubmitClick(chatActivity, view);
                return;
            case 3:
                // The image gallery sheet is fetched at click time and passed to the cancel
                // handler.
                chatActivity.onImageCancelClick(chatActivity.getImageGallerySheet(), view);
                return;
            case 4:
                chatActivity.onImageCameraClick(view);
                return;
            case 5:
                chatActivity.onImageGalleryClick(view);
                return;
            case 6:
                ChatActivity.onBackClick(chatActivity, view);
                return;
            case 7:
                ChatActivity.onSendClick(chatActivity, view);
                return;
            case 8:
                // Variants 8 to 11 and the default ask the activity for its listener on each
                // click, so a listener replaced in the activity takes effect on the next click
                // without rebinding this one.
                chatActivity.getOnSuggestionOneClick().onClick(view);
                return;
            case 9:
                chatActivity.getOnSuggestionTwoClick().onClick(view);
                return;
            case 10:
                chatActivity.getOnAttachClick().onClick(view);
                return;
            case 11:
                chatActivity.getOnBottomSheetClick().onClick(view);
                return;
            default:
                chatActivity.getOncloseReplyClick().onClick(view);
                return;
        }
    }
}
