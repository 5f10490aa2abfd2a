/*
 * Declares a binding type holding thirty final references to one layout's views. They include
 * plain EditTexts, AppCompatEditTexts, TextInputLayout wrappers, a CountryCodePicker, a
 * CircleImageView, hint TextViews, a button and one nested binding for an included layout. A
 * subclass supplies every reference through the single constructor, and callers read the fields
 * directly instead of looking views up. Nothing here observes data, so the superclass is told
 * there are zero local fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccpStdCode;

  @NonNull
  public final CircleImageView civUserPic;

  @NonNull
  public final ConstraintLayout consPhoneNumber;

  /**
   * This is the only nullable field, and it holds another binding rather than a view. It stays
   * null when the subclass finds nothing in that slot.
   */
  @Nullable
  public final SocialMediaLoginSignupLayoutBinding consSocialMediaItem;

  /**
   * Typed as AppCompatEditText, as is etPassword, while the other text inputs are plain EditText.
   * The subclass casts to exactly these types, so a changed view class must be changed here too.
   */
  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextInputLayout inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final TextView tvAlternateSignupTitle;

  @NonNull
  public final TextView tvCapitalLetterHint;

  @NonNull
  public final TextView tvCharacterHint;

  @NonNull
  public final TextView tvCreateAccount;

  /**
   * Named like the TextViews but typed as AppCompatButton, so the cast that fills it must match
   * this type.
   */
  @NonNull
  public final AppCompatButton tvCreateAccountBtn;

  @NonNull
  public final TextView tvCreateAccountTitle;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvSmallLetterHint;

  @NonNull
  public final TextView tvSpecialCharacterHint;

  @NonNull
  public final TextView txtTermsCondition;

  /**
   * Parameters run in alphabetical field order, not layout order, so a subclass must pass its
   * views in exactly this sequence. Swapping two arguments of the same type still compiles but
   * wires each view to the wrong field.
   */
  public ActivitySignUpBinding(Object _bindingComponent, View _root, CountryCodePicker ccpStdCode,
      CircleImageView civUserPic, ConstraintLayout consPhoneNumber,
      SocialMediaLoginSignupLayoutBinding consSocialMediaItem,
      AppCompatEditText etConfirmPassword, EditText etDob, EditText etEmail, EditText etFirstName,
      EditText etLastName, EditText etLocation, AppCompatEditText etPassword,
      EditText etPhoneNumber, EditText etUsername, ImageView imgLogo,
      TextInputLayout inputConfirmPassword, TextInputLayout inputFirstName,
      TextInputLayout inputLastName, TextInputLayout inputPassword, ImageView ivAddImage,
      TextView tvAlternateSignupTitle, TextView tvCapitalLetterHint, TextView tvCharacterHint,
      TextView tvCreateAccount, AppCompatButton tvCreateAccountBtn, TextView tvCreateAccountTitle,
      TextView tvGenderTitle, TextView tvNumberHint, TextView tvSmallLetterHint,
      TextView tvSpecialCharacterHint, TextView txtTermsCondition) {
    // Zero local field slots, so no dirty bits are reserved for observed fields.
    super(_bindingComponent, _root, 0);
    this.ccpStdCode = ccpStdCode;
    this.civUserPic = civUserPic;
    this.consPhoneNumber = consPhoneNumber;
    this.consSocialMediaItem = consSocialMediaItem;
    this.etConfirmPassword = etConfirmPassword;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etLocation = etLocation;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etUsername = etUsername;
    this.imgLogo = imgLogo;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.ivAddImage = ivAddImage;
    this.tvAlternateSignupTitle = tvAlternateSignupTitle;
    this.tvCapitalLetterHint = tvCapitalLetterHint;
    this.tvCharacterHint = tvCharacterHint;
    this.tvCreateAccount = tvCreateAccount;
    this.tvCreateAccountBtn = tvCreateAccountBtn;
    this.tvCreateAccountTitle = tvCreateAccountTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.tvNumberHint = tvNumberHint;
    this.tvSmallLetterHint = tvSmallLetterHint;
    this.tvSpecialCharacterHint = tvSpecialCharacterHint;
    this.txtTermsCondition = txtTermsCondition;
  }
}
