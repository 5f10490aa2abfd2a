/*
 * Holds typed references to two frame layouts and an image button, stored exactly as the
 * implementation's constructor passes them; the 0 given to the base class means no local fields
 * are observed.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCoeBinding extends ViewDataBinding {

    public final FrameLayout flCreatePost;

    public final FrameLayout frameLayout;

    public final ImageButton ibCreatePost;

    public ActivityCoeBinding(Object _bindingComponent, View _root, FrameLayout flCreatePost,
        FrameLayout frameLayout, ImageButton ibCreatePost) {
        super(_bindingComponent, _root, 0);
        this.flCreatePost = flCreatePost;
        this.frameLayout = frameLayout;
        this.ibCreatePost = ibCreatePost;
    }
}
