/*
 * Holds typed references to a toolbar's back image, ConstraintLayout, next label and title text,
 * each assigned once by the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarTextBinding extends ViewDataBinding {
    public final AppCompatImageView imgBack;

    public final ConstraintLayout layoutToolbar;

    public final AppCompatTextView txtNext;

    public final TextView txtTitle;

    /**
     * Stores the views as given. The 0 passed to super means no observable field slots are
     * reserved.
     */
    public LayoutToolbarTextBinding(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, TextView textView) {
        super(obj, view, 0);
        this.imgBack = appCompatImageView;
        this.layoutToolbar = constraintLayout;
        this.txtNext = appCompatTextView;
        this.txtTitle = textView;
    }
}
