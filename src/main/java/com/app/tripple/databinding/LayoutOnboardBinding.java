/*
 * Holds the onboarding page views, a logo, a title logo, an image row, a title and a description,
 * passed in by a subclass constructor. No inflate method is declared here.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOnboardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTitleLogo;

  @NonNull
  public final LinearLayout lnImage;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  public LayoutOnboardBinding(Object _bindingComponent, View _root, ImageView imgLogo,
      ImageView imgTitleLogo, LinearLayout lnImage, TextView txtDescription, TextView txtTitle) {
    // The 0 declares no observed fields, so these views change only when callers set them
    // directly.
    super(_bindingComponent, _root, 0);
    this.imgLogo = imgLogo;
    this.imgTitleLogo = imgTitleLogo;
    this.lnImage = lnImage;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }
}
