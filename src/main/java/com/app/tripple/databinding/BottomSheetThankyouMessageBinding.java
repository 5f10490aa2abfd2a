/*
 * Abstract data binding type for the thank-you bottom sheet, holding seven view references that
 * are set once in the constructor. It has no inflate methods. The views are supplied by a subclass
 * such as BottomSheetThankyouMessageBindingImpl, which reads them from its bindings array.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetThankyouMessageBinding extends ViewDataBinding {
  /**
   * The layout's root. The Impl takes it from slot 0 of its bindings array, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final ConstraintLayout consReportSuccess;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatTextView tvReportSuccessMessage;

  @NonNull
  public final AppCompatTextView tvReportSuccessTitle;

  @NonNull
  public final View viewLine;

  public BottomSheetThankyouMessageBinding(Object _bindingComponent, View _root,
      ConstraintLayout bottomSheet, AppCompatButton btnReport,
      ConstraintLayout consReportSuccess, AppCompatImageView imgCheck,
      AppCompatTextView tvReportSuccessMessage, AppCompatTextView tvReportSuccessTitle,
      View viewLine) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, which matches the empty
    // onFieldChange in the Impl.
    super(_bindingComponent, _root, 0);
    this.bottomSheet = bottomSheet;
    this.btnReport = btnReport;
    this.consReportSuccess = consReportSuccess;
    this.imgCheck = imgCheck;
    this.tvReportSuccessMessage = tvReportSuccessMessage;
    this.tvReportSuccessTitle = tvReportSuccessTitle;
    this.viewLine = viewLine;
  }
}
