/*
 * Holds typed references to the views of the add-social-media screen. They are passed in once
 * through the constructor and kept in final fields. Besides the RadioGroup field, three
 * RadioButton fields are exposed on their own, so callers can reach each button directly. No
 * bindable variables or observed fields are declared.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddSocialMediaBinding extends ViewDataBinding {

  public final AppCompatEditText etDescription;

  public final AppCompatEditText etEmail;

  public final AppCompatEditText etName;

  public final AppCompatEditText etUsername;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivHeader;

  public final LinearLayoutCompat llAgree;

  public final LinearLayoutCompat llLawyerHead;

  public final AppCompatCheckBox rbAgree;

  public final RadioButton rbDeactivate;

  public final RadioButton rbKeepActive;

  public final RadioButton rbMemorialize;

  /**
   * RadioGroup.getCheckedRadioButtonId returns -1 when no button in the group is checked, so
   * callers reading the choice here must handle that value.
   */
  public final RadioGroup rgStatusOptions;

  public final AppCompatTextView tvAccountStatus;

  public final AppCompatTextView tvLogService;

  public final AppCompatTextView tvPostBtn;

  public final TextView txtDelete;

  /**
   * Order matters here. etDescription, etEmail, etName and etUsername share one type, as do the
   * three RadioButtons. Passing any of them in another order compiles but binds each field to the
   * wrong view.
   */
  public FragmentAddSocialMediaBinding(Object _bindingComponent, View _root,
      AppCompatEditText etDescription, AppCompatEditText etEmail,
      AppCompatEditText etName, AppCompatEditText etUsername, AppCompatImageView ivCross,
      AppCompatImageView ivHeader, LinearLayoutCompat llAgree, LinearLayoutCompat llLawyerHead,
      AppCompatCheckBox rbAgree, RadioButton rbDeactivate, RadioButton rbKeepActive,
      RadioButton rbMemorialize, RadioGroup rgStatusOptions, AppCompatTextView tvAccountStatus,
      AppCompatTextView tvLogService, AppCompatTextView tvPostBtn, TextView txtDelete) {
    // Zero observable local fields, so the base class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etUsername = etUsername;
    this.ivCross = ivCross;
    this.ivHeader = ivHeader;
    this.llAgree = llAgree;
    this.llLawyerHead = llLawyerHead;
    this.rbAgree = rbAgree;
    this.rbDeactivate = rbDeactivate;
    this.rbKeepActive = rbKeepActive;
    this.rbMemorialize = rbMemorialize;
    this.rgStatusOptions = rgStatusOptions;
    this.tvAccountStatus = tvAccountStatus;
    this.tvLogService = tvLogService;
    this.tvPostBtn = tvPostBtn;
    this.txtDelete = txtDelete;
  }
}
