/*
 * Holds the five typed views of the medical will user confirmation layout, each set once by the
 * subclass constructor; the 0 passed up means no observable fields are tracked.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentConfimUserForMedicalWillBinding extends ViewDataBinding {
  public final ImageView backArrow;

  public final FrameLayout container;

  public final TextView tvConfirmUser;

  public final TextView tvConfirmUserText;

  public final TextView tvFullProfile;

  /**
   * Parameter order is fixed by the subclass call, which passes bindings slots 1, 3, 4, 2 and 5 in
   * turn.
   */
  public FragmentConfimUserForMedicalWillBinding(Object _bindingComponent, View _root,
      ImageView backArrow, FrameLayout container, TextView tvConfirmUser,
      TextView tvConfirmUserText, TextView tvFullProfile) {
    super(_bindingComponent, _root, 0);
    this.backArrow = backArrow;
    this.container = container;
    this.tvConfirmUser = tvConfirmUser;
    this.tvConfirmUserText = tvConfirmUserText;
    this.tvFullProfile = tvFullProfile;
  }
}
