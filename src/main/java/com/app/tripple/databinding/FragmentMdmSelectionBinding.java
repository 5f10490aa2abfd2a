/*
 * Gives typed access to ten views of the selection layout, among them two of the app's custom
 * profile image views, text views, a button and two ConstraintLayouts.
 * FragmentMdmSelectionBindingImpl finds them by id and passes them in. The final fields keep those
 * references for the life of the binding.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.utility.CustomProfileMdmImageView;
import com.app.tripple.utility.CustomProfileSecondaryMdmImageView;

public abstract class FragmentMdmSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final CustomProfileMdmImageView imgPrimaryNok;

  @NonNull
  public final CustomProfileSecondaryMdmImageView imgSecondaryNok;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout lnDescription;

  @NonNull
  public final TextView txtChoosePrimary;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrimaryDescription;

  /**
   * The parameter order fixes how the subclass must pass the views. Moving a parameter here
   * requires the same move in its super call.
   */
  public FragmentMdmSelectionBinding(Object _bindingComponent, View _root,
      AppCompatButton btnNext, ImageView imgBack, ImageView imgInfo,
      CustomProfileMdmImageView imgPrimaryNok,
      CustomProfileSecondaryMdmImageView imgSecondaryNok, ConstraintLayout layoutImage,
      ConstraintLayout lnDescription, TextView txtChoosePrimary, TextView txtName,
      TextView txtPrimaryDescription) {
    // No observable fields are registered, so the binding never reacts to data changes.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.imgPrimaryNok = imgPrimaryNok;
    this.imgSecondaryNok = imgSecondaryNok;
    this.layoutImage = layoutImage;
    this.lnDescription = lnDescription;
    this.txtChoosePrimary = txtChoosePrimary;
    this.txtName = txtName;
    this.txtPrimaryDescription = txtPrimaryDescription;
  }
}
