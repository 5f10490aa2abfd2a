package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the create-post container and its button. Both fields are final and assigned once.
 */
public abstract class BaseActivityBinding extends ViewDataBinding {
    public final FrameLayout flCreatePost;
    public final ImageButton ivPost;

    public BaseActivityBinding(Object _bindingComponent, View _root,
                               FrameLayout flCreatePost, ImageButton ivPost) {
        super(_root, 0, _bindingComponent);
        this.flCreatePost = flCreatePost;
        this.ivPost = ivPost;
    }
}
