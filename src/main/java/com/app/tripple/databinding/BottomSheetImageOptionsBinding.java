/*
 * Holds final references to three text views, two dividers and a slider view of an inflated
 * layout; the constructor registers the root and component with ViewDataBinding, declaring no
 * observed fields, then stores each view.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetImageOptionsBinding extends ViewDataBinding {

  @NonNull
  public final View audioDivider;

  @NonNull
  public final View cameraDivider;

  @NonNull
  public final View sliderBar;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtGallery;

  public BottomSheetImageOptionsBinding(Object _bindingComponent, View _root,
      View audioDivider, View cameraDivider, View sliderBar,
      TextView txtCamera, TextView txtCancel, TextView txtGallery) {
    // Field names need not match what the views show: audioDivider is simply the first view the
    // subclass passes.
    super(_bindingComponent, _root, 0);
    this.audioDivider = audioDivider;
    this.cameraDivider = cameraDivider;
    this.sliderBar = sliderBar;
    this.txtCamera = txtCamera;
    this.txtCancel = txtCancel;
    this.txtGallery = txtGallery;
  }
}
