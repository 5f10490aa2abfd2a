/*
 * Holds final references to twelve views of an inflated layout: a button, two ConstraintLayouts,
 * an image view, a RecyclerView, a NestedScrollView, a plain View and five AppCompatTextViews. The
 * constructor passes the root and component to ViewDataBinding with zero observed fields and
 * stores each argument, so callers get the typed views directly rather than looking them up.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetReportOtherUserBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final ConstraintLayout conReport;

  @NonNull
  public final ConstraintLayout consReportSuccess;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View sliderBar;

  @NonNull
  public final AppCompatTextView tvReportMessage;

  @NonNull
  public final AppCompatTextView tvReportSubTitle;

  @NonNull
  public final AppCompatTextView tvReportSuccessMessage;

  @NonNull
  public final AppCompatTextView tvReportSuccessTitle;

  @NonNull
  public final AppCompatTextView tvReportTitle;

  /**
   * Arguments arrive in alphabetical order of field name, and several share a type (two
   * ConstraintLayouts, five AppCompatTextViews), so swapping two of the same type would compile
   * but bind the wrong view.
   */
  public BottomSheetReportOtherUserBinding(Object _bindingComponent, View _root,
      AppCompatButton btnReport, ConstraintLayout conReport,
      ConstraintLayout consReportSuccess, AppCompatImageView imgCheck, RecyclerView rvReport,
      NestedScrollView scrollView, View sliderBar, AppCompatTextView tvReportMessage,
      AppCompatTextView tvReportSubTitle, AppCompatTextView tvReportSuccessMessage,
      AppCompatTextView tvReportSuccessTitle, AppCompatTextView tvReportTitle) {
    // With zero observed fields, changes to data never trigger a rebind through this binding.
    super(_bindingComponent, _root, 0);
    this.btnReport = btnReport;
    this.conReport = conReport;
    this.consReportSuccess = consReportSuccess;
    this.imgCheck = imgCheck;
    this.rvReport = rvReport;
    this.scrollView = scrollView;
    this.sliderBar = sliderBar;
    this.tvReportMessage = tvReportMessage;
    this.tvReportSubTitle = tvReportSubTitle;
    this.tvReportSuccessMessage = tvReportSuccessMessage;
    this.tvReportSuccessTitle = tvReportSuccessTitle;
    this.tvReportTitle = tvReportTitle;
  }
}
