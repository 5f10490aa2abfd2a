/*
 * Holds direct references to one layout's views: the image view ivBack and the text views tv0 to
 * tv9 and tvDot. Being abstract, it is built through a subclass that finds the views and passes
 * them to the protected constructor, which only stores them.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCalculateBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor, so callers can read the views without
     * null checks and the references cannot be swapped later.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv0;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv6;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv9;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDot;

    protected LayoutCalculateBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatTextView tv0, androidx.appcompat.widget.AppCompatTextView tv1, androidx.appcompat.widget.AppCompatTextView tv2, androidx.appcompat.widget.AppCompatTextView tv3, androidx.appcompat.widget.AppCompatTextView tv4, androidx.appcompat.widget.AppCompatTextView tv5, androidx.appcompat.widget.AppCompatTextView tv6, androidx.appcompat.widget.AppCompatTextView tv7, androidx.appcompat.widget.AppCompatTextView tv8, androidx.appcompat.widget.AppCompatTextView tv9, androidx.appcompat.widget.AppCompatTextView tvDot) {
        // The 0 is the local field count passed to ViewDataBinding, so no observed field slots are
        // reserved and no field changes are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvDot = tvDot;
    }
}
