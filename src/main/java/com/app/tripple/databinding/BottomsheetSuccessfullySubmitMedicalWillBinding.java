/*
 * Holds final references to six views of R.layout.bottomsheet_successfully_submit_medical_will and
 * offers static inflate methods that build the binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates that layout and returns the generated subclass,
 * whose constructor fills these fields.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class BottomsheetSuccessfullySubmitMedicalWillBinding extends ViewDataBinding {
  public final AppCompatImageView ivSuccessfully;

  public final AppCompatImageView sliderBar;

  public final TextView tvCancel;

  public final TextView tvDownloadMedicalWill;

  public final TextView tvSendToMedicalDecision;

  public final TextView tvSuccessfullySubmit;

  public BottomsheetSuccessfullySubmitMedicalWillBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivSuccessfully, AppCompatImageView sliderBar,
      TextView tvCancel, TextView tvDownloadMedicalWill, TextView tvSendToMedicalDecision,
      TextView tvSuccessfullySubmit) {
    // 0 observable local fields: the binding watches nothing for changes.
    super(_bindingComponent, _root, 0);
    this.ivSuccessfully = ivSuccessfully;
    this.sliderBar = sliderBar;
    this.tvCancel = tvCancel;
    this.tvDownloadMedicalWill = tvDownloadMedicalWill;
    this.tvSendToMedicalDecision = tvSendToMedicalDecision;
    this.tvSuccessfullySubmit = tvSuccessfullySubmit;
  }

  public static BottomsheetSuccessfullySubmitMedicalWillBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSuccessfullySubmitMedicalWillBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_successfully_submit_medical_will, root, attachToRoot, component);
  }
}
