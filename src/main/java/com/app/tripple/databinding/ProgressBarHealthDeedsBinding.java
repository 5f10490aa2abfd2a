/*
 * Gives final, typed access to five views: consHealthDeed is the root ConstraintLayout, which the
 * subclass passes from slot 0, and progressBar is a CircularProgressIndicator. The constructor
 * copies the arguments into the fields unchanged and passes 0 to ViewDataBinding, which then
 * tracks no observable fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBarHealthDeedsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout consHealthDeed;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final TextView textViewProgress;

    @NonNull
    public final View viewBar;

    /**
     * The argument order follows the field names alphabetically and differs from the mapped slot
     * order.
     */
    public ProgressBarHealthDeedsBinding(Object _bindingComponent, View _root,
            ConstraintLayout consHealthDeed, ImageView image, CircularProgressIndicator progressBar,
            TextView textViewProgress, View viewBar) {
        super(_bindingComponent, _root, 0);
        this.consHealthDeed = consHealthDeed;
        this.image = image;
        this.progressBar = progressBar;
        this.textViewProgress = textViewProgress;
        this.viewBar = viewBar;
    }

}
