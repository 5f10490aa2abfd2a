/*
 * Holds the empty-state views: an image, a title and subtitle text, and a details section with its
 * own text and button. No inflate method is declared, so instances come only from a subclass
 * constructor. The bottom-sheet binding in this document receives one of these for its included
 * empty-state layout.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoDataBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnEnterDetails;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final ConstraintLayout layoutEnterDetails;

  /**
   * Unlike the other fields, this is the layout's root LinearLayout, which the subclass passes in
   * from slot 0.
   */
  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final AppCompatTextView txtEnterDetails;

  @NonNull
  public final AppCompatTextView txtNoDataFound;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  public LayoutNoDataBinding(Object _bindingComponent, View _root,
      AppCompatButton btnEnterDetails, AppCompatImageView imgNoData,
      ConstraintLayout layoutEnterDetails, LinearLayout layoutNoData,
      AppCompatTextView txtEnterDetails, AppCompatTextView txtNoDataFound,
      AppCompatTextView txtSubtitle) {
    // The 0 means no observed fields, so the binding never reacts to data changes.
    super(_bindingComponent, _root, 0);
    this.btnEnterDetails = btnEnterDetails;
    this.imgNoData = imgNoData;
    this.layoutEnterDetails = layoutEnterDetails;
    this.layoutNoData = layoutNoData;
    this.txtEnterDetails = txtEnterDetails;
    this.txtNoDataFound = txtNoDataFound;
    this.txtSubtitle = txtSubtitle;
  }
}
