/*
 * Holds typed references to the five views of the mentorship-deeds progress layout, so callers
 * reach them as fields instead of looking them up by id. A subclass finds the views in an inflated
 * tree and passes them to the constructor, which stores each one once in a final field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBarMentorshipDeedsBinding extends ViewDataBinding {
  public final ConstraintLayout consMentorshipDeed;

  public final ImageView image;

  public final CircularProgressIndicator progressBar;

  public final TextView textViewProgress;

  public final View viewBar;

  public ProgressBarMentorshipDeedsBinding(Object _bindingComponent, View _root,
      ConstraintLayout consMentorshipDeed, ImageView image,
      CircularProgressIndicator progressBar, TextView textViewProgress, View viewBar) {
    // Zero local fields means ViewDataBinding tracks no observable objects, so no change listeners
    // exist for this layout.
    super(_bindingComponent, _root, 0);
    this.consMentorshipDeed = consMentorshipDeed;
    this.image = image;
    this.progressBar = progressBar;
    this.textViewProgress = textViewProgress;
    this.viewBar = viewBar;
  }
}
