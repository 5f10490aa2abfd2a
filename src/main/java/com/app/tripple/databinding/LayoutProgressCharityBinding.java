/*
 * Holds final references to five views of one layout: a ConstraintLayout, an ImageView, a
 * LinearLayout, a CircularProgressIndicator and a TextView. A subclass resolves these views and
 * passes them in. The 0 given to the superclass is its count of observed local fields, so nothing
 * here is watched for changes.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LayoutProgressCharityBinding extends ViewDataBinding {
    public final ConstraintLayout consMemoryDeed;

    public final ImageView image;

    public final LinearLayout lnMemory;

    public final CircularProgressIndicator progressBarCharity;

    public final TextView textViewProgressCharity;

    public LayoutProgressCharityBinding(Object _bindingComponent, View _root, ConstraintLayout consMemoryDeed, ImageView image, LinearLayout lnMemory, CircularProgressIndicator progressBarCharity, TextView textViewProgressCharity) {
        super(_bindingComponent, _root, 0);
        this.consMemoryDeed = consMemoryDeed;
        this.image = image;
        this.lnMemory = lnMemory;
        this.progressBarCharity = progressBarCharity;
        this.textViewProgressCharity = textViewProgressCharity;
    }

}
