/*
 * Keeps public final references to five views of one layout: a ConstraintLayout, an ImageView, a
 * LinearLayout, a CircularProgressIndicator and a TextView. These are set once from constructor
 * arguments that a subclass resolves. Passing 0 to the superclass means the binding observes no
 * local fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LayoutProgressHistoryMemoryBinding extends ViewDataBinding {
    public final ConstraintLayout consMemoryDeed;

    public final ImageView image;

    public final LinearLayout lnMemory;

    public final CircularProgressIndicator progressBar;

    public final TextView textViewProgress;

    public LayoutProgressHistoryMemoryBinding(Object _bindingComponent, View _root, ConstraintLayout consMemoryDeed, ImageView image, LinearLayout lnMemory, CircularProgressIndicator progressBar, TextView textViewProgress) {
        super(_bindingComponent, _root, 0);
        this.consMemoryDeed = consMemoryDeed;
        this.image = image;
        this.lnMemory = lnMemory;
        this.progressBar = progressBar;
        this.textViewProgress = textViewProgress;
    }

}
