package com.app.tripple.view.activities.chat;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The target's type depends on the variant: 0 and 1 need a ChatUserListActivity, and any other
 * value needs a ViewDataBinding. A mismatch throws ClassCastException only when clicked.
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
                ChatUserListActivity.onRecipientsClick((ChatUserListActivity) obj, view);
                return;
            case 1:
                ChatUserListActivity.handleBackClick((ChatUserListActivity) obj, view);
                return;
            default:
                ChatUserListActivity.onSearchOpenClick((ViewDataBinding) obj, view);
                return;
        }
    }
}
