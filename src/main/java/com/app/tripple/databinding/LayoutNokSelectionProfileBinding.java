/*
 * Exposes the views of the profile confirmation panel, including a close image, a content frame, a
 * confirm button and profile texts, as final fields. Instances are created by inflating
 * layout_nok_selection_profile. The short inflate adds the default component, and the deprecated
 * long form inflates through the base class and casts the result. The concrete subclass
 * constructor fills every field from the inflated tree.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutNokSelectionProfileBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lnBackground;

  /**
   * Declared as an AppCompatButton although its name suggests a text view, so callers treat it as
   * a button.
   */
  @NonNull
  public final AppCompatButton tvConfirmUser;

  @NonNull
  public final TextView tvConfirmUserText;

  @NonNull
  public final TextView tvFullProfile;

  @NonNull
  public final ConstraintLayout view;

  public LayoutNokSelectionProfileBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView imgClose, LinearLayout lnBackground,
      AppCompatButton tvConfirmUser, TextView tvConfirmUserText, TextView tvFullProfile,
      ConstraintLayout view) {
    // The 0 means no observed fields, so no data change ever triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.imgClose = imgClose;
    this.lnBackground = lnBackground;
    this.tvConfirmUser = tvConfirmUser;
    this.tvConfirmUserText = tvConfirmUserText;
    this.tvFullProfile = tvFullProfile;
    this.view = view;
  }

  @NonNull
  public static LayoutNokSelectionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so callers can ignore binding components
    // entirely.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNokSelectionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNokSelectionProfileBinding) inflateInternal(inflater,
        R.layout.layout_nok_selection_profile, root, attachToRoot, component);
  }
}
