/*
 * Holds typed references to a ConstraintLayout and a CircularImageView, passed in by the
 * implementing subclass. That subclass supplies the layout root itself as parent. No variables or
 * observed fields are declared, so the binding only gives access to these two views.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class OtherProfilePendingRequestRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final CircularImageView pendingReqImg;

    public OtherProfilePendingRequestRecyclerBinding(Object _bindingComponent, View _root
        , ConstraintLayout parent, CircularImageView pendingReqImg) {
        super(_bindingComponent, _root, 0);
        this.parent = parent;
        this.pendingReqImg = pendingReqImg;
    }

}
