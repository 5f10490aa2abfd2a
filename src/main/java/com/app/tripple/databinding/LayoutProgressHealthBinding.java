/*
 * Exposes five views of one layout as public final fields: two containers, an image, a circular
 * progress indicator and a text view. Each is assigned once from constructor arguments that a
 * subclass supplies. The superclass gets 0 observed local fields, so field change tracking is
 * unused.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LayoutProgressHealthBinding extends ViewDataBinding {
    public final ConstraintLayout consMemoryDeed;

    public final ImageView image;

    public final LinearLayout lnMemory;

    public final CircularProgressIndicator progressBarHealth;

    public final TextView textViewProgressHealth;

    public LayoutProgressHealthBinding(Object _bindingComponent, View _root, ConstraintLayout consMemoryDeed, ImageView image, LinearLayout lnMemory, CircularProgressIndicator progressBarHealth, TextView textViewProgressHealth) {
        super(_bindingComponent, _root, 0);
        this.consMemoryDeed = consMemoryDeed;
        this.image = image;
        this.lnMemory = lnMemory;
        this.progressBarHealth = progressBarHealth;
        this.textViewProgressHealth = textViewProgressHealth;
    }

}
