/*
 * Holds typed references to the views of a form with name, email, phone and address inputs, a
 * country code picker, a header image, and note and action texts. Callers reach these views
 * directly, with no lookup by id. Each field is final and is set once by the constructor. A
 * subclass supplies the views after it has located them in the inflated tree.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

public abstract class ActivityAddLawyerBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout helper and is not a drawn view. It marks the outer edge of the
   * views it references.
   */
  public final Barrier barrierBottom;

  public final CountryCodePicker ccpStdCode;

  public final ConstraintLayout consPhoneNumber;

  public final EditText etAddress;

  public final EditText etEmail;

  public final AppCompatEditText etName;

  public final EditText etPhoneNumber;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivHeader;

  public final LinearLayoutCompat llLawyerHead;

  public final AppCompatTextView tvDelete;

  public final AppCompatTextView tvLogService;

  public final TextView tvNote;

  public final AppCompatTextView tvPostBtn;

  public final AppCompatTextView tvSkip;

  /**
   * The arguments must match the parameter types in this exact order, because they are only
   * assigned here and not checked. The zero passed to super is the count of observable local
   * fields, and this binding has none.
   */
  public ActivityAddLawyerBinding(Object _bindingComponent, View _root, Barrier barrierBottom,
      CountryCodePicker ccpStdCode, ConstraintLayout consPhoneNumber, EditText etAddress,
      EditText etEmail, AppCompatEditText etName, EditText etPhoneNumber, AppCompatImageView ivCross,
      AppCompatImageView ivHeader, LinearLayoutCompat llLawyerHead, AppCompatTextView tvDelete,
      AppCompatTextView tvLogService, TextView tvNote, AppCompatTextView tvPostBtn,
      AppCompatTextView tvSkip) {
    super(_bindingComponent, _root, 0);
    this.barrierBottom = barrierBottom;
    this.ccpStdCode = ccpStdCode;
    this.consPhoneNumber = consPhoneNumber;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCross = ivCross;
    this.ivHeader = ivHeader;
    this.llLawyerHead = llLawyerHead;
    this.tvDelete = tvDelete;
    this.tvLogService = tvLogService;
    this.tvNote = tvNote;
    this.tvPostBtn = tvPostBtn;
    this.tvSkip = tvSkip;
  }
}
