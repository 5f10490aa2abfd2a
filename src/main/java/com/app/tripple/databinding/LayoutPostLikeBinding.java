/*
 * Holds final references to three views of one layout, which a subclass resolves and passes in.
 * The superclass receives 0 as its count of observed local fields, so no field listeners are set
 * up.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.utility.CustomOverlayImageVerySmallView;

public abstract class LayoutPostLikeBinding extends ViewDataBinding {
    public final CustomOverlayImageVerySmallView imgUser;

    public final ConstraintLayout layoutPostLike;

    public final TextView txtName;

    public LayoutPostLikeBinding(Object _bindingComponent, View _root, CustomOverlayImageVerySmallView imgUser, ConstraintLayout layoutPostLike, TextView txtName) {
        super(_bindingComponent, _root, 0);
        this.imgUser = imgUser;
        this.layoutPostLike = layoutPostLike;
        this.txtName = txtName;
    }
}
