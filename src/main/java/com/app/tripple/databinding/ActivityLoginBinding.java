/*
 * Declares the login screen's view fields, each public and final and assigned once in the
 * constructor. They cover two text inputs, the wrapper around the second input, a logo, several
 * text labels and a nested binding for the social login block.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its own fields give access to the views inside that block.
   */
  @NonNull
  public final SocialMediaLoginSignupLayoutBinding consSocialMediaItem;

  @NonNull
  public final EditText etEmail;

  /**
   * Typed as AppCompatEditText while etEmail is a plain EditText, so code that needs the AppCompat
   * type works only with this one.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView imgLogo;

  /**
   * TextInputLayout container that wraps the password input.
   */
  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextView tvAlternateLoginTitle;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogIn;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Parameter order here decides which argument the subclass must pass in each position.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root,
      SocialMediaLoginSignupLayoutBinding consSocialMediaItem, EditText etEmail,
      AppCompatEditText etPassword, ImageView imgLogo, TextInputLayout inputPassword,
      TextView tvAlternateLoginTitle, TextView tvCreateAccount, TextView tvForgotPassword,
      TextView tvLogIn, TextView tvLoginTitle) {
    // Zero local observable fields are tracked by the base class.
    super(_bindingComponent, _root, 0);
    this.consSocialMediaItem = consSocialMediaItem;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imgLogo = imgLogo;
    this.inputPassword = inputPassword;
    this.tvAlternateLoginTitle = tvAlternateLoginTitle;
    this.tvCreateAccount = tvCreateAccount;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogIn = tvLogIn;
    this.tvLoginTitle = tvLoginTitle;
  }
}
