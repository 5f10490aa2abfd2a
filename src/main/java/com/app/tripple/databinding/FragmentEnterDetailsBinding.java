/*
 * Holds references to a details-entry form: name, email and confirm-email edit texts, a contact
 * image, back and ripple images, a title, a submit text and the layout around the name field.
 * Callers read the public final fields after the subclass constructor fills them.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEnterDetailsBinding extends ViewDataBinding {

  public final AppCompatEditText editTextConfirmEmail;

  public final AppCompatEditText editTextEmail;

  public final AppCompatEditText editTextName;

  /**
   * imgContact and tvSubmit are plain platform ImageView and TextView, not the AppCompat types the
   * other fields use.
   */
  public final ImageView imgContact;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivRipple;

  public final ConstraintLayout layoutName;

  public final TextView tvSubmit;

  public final AppCompatTextView tvTitle;

  public FragmentEnterDetailsBinding(Object _bindingComponent, View _root,
      AppCompatEditText editTextConfirmEmail, AppCompatEditText editTextEmail,
      AppCompatEditText editTextName, ImageView imgContact, AppCompatImageView ivBack,
      AppCompatImageView ivRipple, ConstraintLayout layoutName, TextView tvSubmit,
      AppCompatTextView tvTitle) {
    // Reserves no local field slots for change tracking.
    super(_bindingComponent, _root, 0);
    this.editTextConfirmEmail = editTextConfirmEmail;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.imgContact = imgContact;
    this.ivBack = ivBack;
    this.ivRipple = ivRipple;
    this.layoutName = layoutName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }
}
