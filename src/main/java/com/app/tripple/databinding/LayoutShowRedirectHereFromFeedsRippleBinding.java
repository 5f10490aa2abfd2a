/*
 * Declares the two views of the redirect ripple layout, a CardView and a TextView, as final fields
 * that subclasses fill through the constructor. Passing 0 to the parent registers no observable
 * fields.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShowRedirectHereFromFeedsRippleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView button;

    @NonNull
    public final android.widget.TextView rippleText;

    protected LayoutShowRedirectHereFromFeedsRippleBinding(Object _bindingComponent, View _root, androidx.cardview.widget.CardView button, android.widget.TextView rippleText) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.rippleText = rippleText;
    }
}
