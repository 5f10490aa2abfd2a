/*
 * Holds typed references to a toolbar's back image, ripple image, root ConstraintLayout and title
 * text, stored once by the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView imgBack;

    public final AppCompatImageView imgRipple;

    public final ConstraintLayout layoutToolbar;

    public final TextView txtTitle;

    /**
     * Stores the views as they are. The 0 passed to super reserves no observable field slots.
     */
    public LayoutToolbarImageTextBinding(Object obj, View view, AppCompatImageView backImageView, AppCompatImageView rippleImageView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, 0);
        this.imgBack = backImageView;
        this.imgRipple = rippleImageView;
        this.layoutToolbar = constraintLayout;
        this.txtTitle = textView;
    }
}
