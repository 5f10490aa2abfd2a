/*
 * Holds typed references to the five views of the memory-deeds progress layout, so callers reach
 * them as fields instead of looking them up by id. A subclass finds the views in an inflated tree
 * and passes them to the constructor, which stores each one once in a final field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBarMemoryDeedsBinding extends ViewDataBinding {
  public final ConstraintLayout consMemoryDeed;

  public final ImageView image;

  public final CircularProgressIndicator progressBar;

  public final TextView textViewProgress;

  public final View viewBar;

  public ProgressBarMemoryDeedsBinding(Object _bindingComponent, View _root,
      ConstraintLayout consMemoryDeed, ImageView image, CircularProgressIndicator progressBar,
      TextView textViewProgress, View viewBar) {
    // A local field count of zero means ViewDataBinding registers no observable listeners for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.consMemoryDeed = consMemoryDeed;
    this.image = image;
    this.progressBar = progressBar;
    this.textViewProgress = textViewProgress;
    this.viewBar = viewBar;
  }
}
