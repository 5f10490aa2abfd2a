/*
 * Holds typed references to the profile edit screen's views: a close icon, header image, title,
 * email field, a phone-number group with a country code picker and number field, a barrier, and a
 * next button. The constructor only stores each view it receives and reserves no local
 * observable-field slots.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Barrier is a layout helper that positions other views and draws nothing
   * itself.
   */
  public final Barrier barrier;

  public final CountryCodePicker ccpStdCode;

  public final ConstraintLayout consPhoneNumber;

  public final EditText etEmail;

  public final EditText etPhoneNumber;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivHeader;

  public final AppCompatButton tvNext;

  public final AppCompatTextView tvTitle;

  /**
   * Declared with the fully qualified TextView type because TextView is not imported in this file.
   */
  public final android.widget.TextView tvPhoneNumber;

  public ActivityEditProfileBinding(Object _bindingComponent, View _root,
      Barrier barrier, CountryCodePicker ccpStdCode, ConstraintLayout consPhoneNumber,
      EditText etEmail, EditText etPhoneNumber, AppCompatImageView ivCross,
      AppCompatImageView ivHeader, AppCompatButton tvNext, AppCompatTextView tvTitle, android.widget.TextView tvPhoneNumber) {
    super(_bindingComponent, _root, 0);
    this.barrier = barrier;
    this.ccpStdCode = ccpStdCode;
    this.consPhoneNumber = consPhoneNumber;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCross = ivCross;
    this.ivHeader = ivHeader;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvPhoneNumber = tvPhoneNumber;
  }
}
