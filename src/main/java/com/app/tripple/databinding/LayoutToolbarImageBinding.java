/*
 * Holds typed references to a toolbar's back, filter and ripple images, its filter
 * ConstraintLayout and a selection label, assigned once by the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarImageBinding extends ViewDataBinding {
    public final AppCompatImageView imgBack;

    public final AppCompatImageView imgFilter;

    public final AppCompatImageView imgRipple;

    public final ConstraintLayout layoutFilter;

    public final AppCompatTextView txtSelect;

    /**
     * Assigns each view as given. The 0 passed to super reserves no observable field slots.
     */
    public LayoutToolbarImageBinding(Object obj, View view, AppCompatImageView backImageView, AppCompatImageView filterImageView, AppCompatImageView rippleImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.imgBack = backImageView;
        this.imgFilter = filterImageView;
        this.imgRipple = rippleImageView;
        this.layoutFilter = constraintLayout;
        this.txtSelect = appCompatTextView;
    }
}
