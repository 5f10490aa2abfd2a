/*
 * Holds four views of a layout, a camera and a gallery text option plus a divider and a slider
 * bar, as final fields set once through the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChooseProfileImageBinding extends ViewDataBinding {
  public final TextView camera;

  public final View divider;

  public final TextView gallery;

  public final View sliderBar;

  public ChooseProfileImageBinding(View _root, View divider, View sliderBar, TextView camera,
      TextView gallery, Object _bindingComponent) {
    // Passes zero as the count of observed local fields, since this binding tracks no observable
    // data.
    super(_bindingComponent, _root, 0);
    this.camera = camera;
    this.divider = divider;
    this.gallery = gallery;
    this.sliderBar = sliderBar;
  }
}
