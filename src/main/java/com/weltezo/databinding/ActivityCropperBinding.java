/*
 * Holds final references to thirteen views of the activity_cropper layout: frame, constraint and
 * linear layouts, a K4LVideoTrimmer, a PlayerView, a RecyclerView, image views and text views.
 * ActivityCropperBindingImpl finds each view by id and passes it to the constructor, so each field
 * is set once and never reassigned.
 */
package com.weltezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.view.K4LVideoTrimmer;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityCropperBinding extends ViewDataBinding {
  public final FrameLayout flCropView;

  public final ConstraintLayout flCropper;

  public final ConstraintLayout flView;

  public final LinearLayout layoutBottom;

  public final K4LVideoTrimmer llTrimer;

  public final PlayerView playerView;

  public final ImageView rotateButton;

  public final RecyclerView rvImages;

  public final ImageView snapButton;

  public final TextView tvNext;

  public final TextView txtCancel;

  public final TextView txtCrop;

  public final ImageView txtFlip;

  /**
   * The parameter order does not follow the slot numbers in the subclass's id map, so the subclass
   * must cast each slot to the matching position.
   */
  public ActivityCropperBinding(Object _bindingComponent, View _root,
      FrameLayout flCropView, ConstraintLayout flCropper, ConstraintLayout flView,
      LinearLayout layoutBottom, K4LVideoTrimmer llTrimer, PlayerView playerView,
      ImageView rotateButton, RecyclerView rvImages, ImageView snapButton, TextView tvNext,
      TextView txtCancel, TextView txtCrop, ImageView txtFlip) {
    // The 0 is the count of observable fields to track. With none registered, the subclass's
    // onFieldChange never has anything to react to.
    super(_bindingComponent, _root, 0);
    this.flCropView = flCropView;
    this.flCropper = flCropper;
    this.flView = flView;
    this.layoutBottom = layoutBottom;
    this.llTrimer = llTrimer;
    this.playerView = playerView;
    this.rotateButton = rotateButton;
    this.rvImages = rvImages;
    this.snapButton = snapButton;
    this.tvNext = tvNext;
    this.txtCancel = txtCancel;
    this.txtCrop = txtCrop;
    this.txtFlip = txtFlip;
  }
}
