/*
 * Holds typed references to the views of R.layout.layout_suggestion: a card container, a user
 * image, a name label, a connect image and one plain view. The inflate overloads go through
 * ViewDataBinding.inflateInternal, whose result fills these final fields through the constructor.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutSuggestionBinding extends ViewDataBinding {
    public final ImageView imgConnect;

    public final CustomOverlayImageSmallView imgUser;

    public final MaterialCardView sampleContainer;

    public final TextView txtName;

    /**
     * The child whose id is R.id.view, not the root; the root is reached through getRoot().
     */
    public final View view;

    /**
     * The parameter named view is the root and goes to super, while innerView is the child stored
     * in the field. The 0 means no observable field slots are reserved.
     */
    public LayoutSuggestionBinding(Object obj, View view, ImageView imageView, CustomOverlayImageSmallView customOverlayImageSmallView, MaterialCardView materialCardView, TextView textView, View innerView) {
        super(obj, view, 0);
        this.imgConnect = imageView;
        this.imgUser = customOverlayImageSmallView;
        this.sampleContainer = materialCardView;
        this.txtName = textView;
        this.view = innerView;
    }

    /**
     * Uses the default DataBindingComponent and attaches the root to viewGroup only when
     * attachToParent is true.
     */
    public static LayoutSuggestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller's component as an Object and casts the inflated result to this type.
     */
    @Deprecated
    public static LayoutSuggestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (LayoutSuggestionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_suggestion, viewGroup, attachToParent, obj);
    }
}
