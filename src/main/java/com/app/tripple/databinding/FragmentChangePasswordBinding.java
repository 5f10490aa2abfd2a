/*
 * Gives typed, final access to the views of a layout with three EditText inputs, two ImageView
 * images, a ConstraintLayout and seven TextView labels. The constructor stores each argument in
 * its like-named field and passes 0 local fields to ViewDataBinding.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  public final EditText etConfirmPassword;
  public final EditText etNewPassword;
  public final EditText etOldPassword;
  public final ImageView ivBack;
  public final ImageView ivRippleLogo;
  /**
   * parent is a ConstraintLayout field distinct from the root view: the Impl class maps it to slot
   * 1 and the root to slot 0.
   */
  public final ConstraintLayout parent;
  public final TextView tvCapitalLetterHint;
  public final TextView tvChangePasswordTitle;
  public final TextView tvCharacterHint;
  public final TextView tvNumberHint;
  public final TextView tvSave;
  public final TextView tvSmallLetterHint;
  public final TextView tvSpecialCharacterHint;

  /**
   * Same-typed parameters sit next to each other, seven TextView in a row, so reordering them
   * compiles but swaps which view each field holds.
   */
  public FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      EditText etConfirmPassword, EditText etNewPassword, EditText etOldPassword, ImageView ivBack,
      ImageView ivRippleLogo, ConstraintLayout parent, TextView tvCapitalLetterHint,
      TextView tvChangePasswordTitle, TextView tvCharacterHint, TextView tvNumberHint,
      TextView tvSave, TextView tvSmallLetterHint, TextView tvSpecialCharacterHint) {
    super(_bindingComponent, _root, 0);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivBack = ivBack;
    this.ivRippleLogo = ivRippleLogo;
    this.parent = parent;
    this.tvCapitalLetterHint = tvCapitalLetterHint;
    this.tvChangePasswordTitle = tvChangePasswordTitle;
    this.tvCharacterHint = tvCharacterHint;
    this.tvNumberHint = tvNumberHint;
    this.tvSave = tvSave;
    this.tvSmallLetterHint = tvSmallLetterHint;
    this.tvSpecialCharacterHint = tvSpecialCharacterHint;
  }
}
