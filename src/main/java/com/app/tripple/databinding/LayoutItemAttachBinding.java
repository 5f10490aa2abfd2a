/*
 * Holds the four image views of the attach item layout, each set once through the protected
 * constructor by a subclass that looks them up in the inflated tree.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemAttachBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAudio;

    @NonNull
    public final android.widget.ImageView ivBanner;

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final android.widget.ImageView ivRipple;

    protected LayoutItemAttachBinding(Object _bindingComponent, View _root, android.widget.ImageView ivAudio, android.widget.ImageView ivBanner, android.widget.ImageView ivPlay, android.widget.ImageView ivRipple) {
        // There is no include and no observed field, so the base class tracks zero local fields.
        super(_bindingComponent, _root, 0);
        this.ivAudio = ivAudio;
        this.ivBanner = ivBanner;
        this.ivPlay = ivPlay;
        this.ivRipple = ivRipple;
    }
}
