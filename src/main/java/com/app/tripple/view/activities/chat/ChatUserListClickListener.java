package com.app.tripple.view.activities.chat;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.view.activities.ChatListActivity;
import com.app.tripple.view.activities.PostButtonClickListener;

/**
 * The target's type depends on the variant: 0 and 1 need a ChatListActivity (the chat inbox that
 * ChatUserListActivity names), and any other value needs the inbox's ViewDataBinding. A mismatch
 * throws ClassCastException only when clicked.
 */
public final class ChatUserListClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public ChatUserListClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                // opens the recipient picker for a new message
                new PostButtonClickListener((ChatListActivity) obj, 0).onClick(view);
                return;
            case 1:
                new PostButtonClickListener((ChatListActivity) obj, 1).onClick(view);
                return;
            default: {
                // The inbox's one search control, its cancel: the query is cleared and the
                // keyboard hidden. The binding's root belongs to the inbox activity.
                ViewDataBinding binding = (ViewDataBinding) obj;
                ChatListActivity.Companion.onCancelSearchClick(
                        binding, (ChatListActivity) binding.getRoot().getContext(), view);
                return;
            }
        }
    }
}
