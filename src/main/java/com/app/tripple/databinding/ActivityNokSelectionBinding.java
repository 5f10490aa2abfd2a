/*
 * Holds the container FrameLayout plus a second FrameLayout and an ImageButton named for creating
 * a post. All three are final, set by the constructor, and 0 local observable fields are
 * registered.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNokSelectionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout flCreatePost;

    @NonNull
    public final ImageButton ibCreatePost;

    /**
     * container and flCreatePost are both FrameLayout, so only argument position keeps them apart.
     */
    public ActivityNokSelectionBinding(Object _bindingComponent, View _root
        , FrameLayout container, FrameLayout flCreatePost, ImageButton ibCreatePost) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.flCreatePost = flCreatePost;
        this.ibCreatePost = ibCreatePost;
    }
}
