/*
 * Holds an ImageView and an ImageButton as final fields, the same view types as
 * ProfileEventBinding; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileTimedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstAutoReply;

    @NonNull
    public final ImageButton ibCreateAlbum;

    public ProfileTimedBinding(Object _bindingComponent, View _root, ImageView firstAutoReply,
            ImageButton ibCreateAlbum) {
        super(_bindingComponent, _root, 0);
        this.firstAutoReply = firstAutoReply;
        this.ibCreateAlbum = ibCreateAlbum;
    }

}
