/*
 * Holds typed references to the toolbar's filter, chat, search and notification icons and to the
 * chat and notification count labels. The constructor stores each view as given; the subclass that
 * calls it locates them.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChat;
    @NonNull
    public final ImageView imgFilter;
    @NonNull
    public final ImageView imgNotification;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final TextView txtChatCount;
    @NonNull
    public final TextView txtNotiCount;

    public LayoutItemToolbarBinding(Object _bindingComponent, View _root, ImageView imgChat, ImageView imgFilter, ImageView imgNotification, ImageView imgSearch, TextView txtChatCount, TextView txtNotiCount) {
        // Reserves zero local observable fields, so the base class watches nothing for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.imgChat = imgChat;
        this.imgFilter = imgFilter;
        this.imgNotification = imgNotification;
        this.imgSearch = imgSearch;
        this.txtChatCount = txtChatCount;
        this.txtNotiCount = txtNotiCount;
    }
}
