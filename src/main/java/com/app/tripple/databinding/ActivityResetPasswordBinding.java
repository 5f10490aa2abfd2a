/*
 * Gives typed handles to the views of a reset-password screen. These are two password inputs, a
 * back image, a title, a save label and five hint labels named for character rules. The single
 * constructor stores each view in a final field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

  public final EditText etConfirmPassword;

  public final EditText etNewPassword;

  public final ImageView ivBack;

  public final TextView tvCapitalLetterHint;

  public final TextView tvCharacterHint;

  public final TextView tvNumberHint;

  public final TextView tvResetPasswordTitle;

  public final TextView tvSave;

  public final TextView tvSmallLetterHint;

  public final TextView tvSpecialCharacterHint;

  /**
   * Parameters follow the alphabetical order of the field names. The two EditTexts and seven
   * TextViews share types, so swapped arguments compile but attach the wrong view.
   */
  public ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      EditText etConfirmPassword, EditText etNewPassword,
      ImageView ivBack, TextView tvCapitalLetterHint,
      TextView tvCharacterHint, TextView tvNumberHint,
      TextView tvResetPasswordTitle, TextView tvSave,
      TextView tvSmallLetterHint, TextView tvSpecialCharacterHint) {
    // 0 observed fields, so nothing here is refreshed by a rebind.
    super(_bindingComponent, _root, 0);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.tvCapitalLetterHint = tvCapitalLetterHint;
    this.tvCharacterHint = tvCharacterHint;
    this.tvNumberHint = tvNumberHint;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
    this.tvSave = tvSave;
    this.tvSmallLetterHint = tvSmallLetterHint;
    this.tvSpecialCharacterHint = tvSpecialCharacterHint;
  }
}
