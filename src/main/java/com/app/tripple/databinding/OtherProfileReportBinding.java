/*
 * Gives typed, final references to the views of the other_profile_report layout, so callers can
 * reach them without repeated findViewById lookups. A concrete subclass locates each view in the
 * inflated tree and hands them all to the constructor, which only stores them. The inflate methods
 * turn the layout resource into that subclass and return it as this type. Passing 0 to the
 * superclass means no observable fields are tracked.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class OtherProfileReportBinding extends ViewDataBinding {
  public final ConstraintLayout conFilterCategory;

  public final ConstraintLayout consReportSuccess;

  public final Group group;

  public final AppCompatImageView imgCheck;

  public final RecyclerView rvCategory;

  public final NestedScrollView scrollView;

  public final AppCompatImageView sliderBar;

  public final AppCompatButton tvReportMessage;

  public final AppCompatTextView tvReportSuccessMessage;

  public final AppCompatTextView tvReportSuccessTitle;

  public final TextView txt1;

  public final TextView txt2;

  public final TextView txt3;

  public final View viewBg;

  /**
   * Each view must already have been found, because the constructor does no lookup and no null
   * check; whatever is passed, including null, is stored as it is.
   */
  public OtherProfileReportBinding(Object _bindingComponent, View _root,
      ConstraintLayout conFilterCategory, ConstraintLayout consReportSuccess, Group group,
      AppCompatImageView imgCheck, RecyclerView rvCategory, NestedScrollView scrollView,
      AppCompatImageView sliderBar, AppCompatButton tvReportMessage,
      AppCompatTextView tvReportSuccessMessage, AppCompatTextView tvReportSuccessTitle, TextView txt1,
      TextView txt2, TextView txt3, View viewBg) {
    super(_bindingComponent, _root, 0);
    this.conFilterCategory = conFilterCategory;
    this.consReportSuccess = consReportSuccess;
    this.group = group;
    this.imgCheck = imgCheck;
    this.rvCategory = rvCategory;
    this.scrollView = scrollView;
    this.sliderBar = sliderBar;
    this.tvReportMessage = tvReportMessage;
    this.tvReportSuccessMessage = tvReportSuccessMessage;
    this.tvReportSuccessTitle = tvReportSuccessTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.viewBg = viewBg;
  }

  /**
   * Uses the default binding component, so callers without a custom component need only the
   * inflater, the parent and the attach flag. With attachToRoot false, the parent only supplies
   * layout parameters.
   */
  public static OtherProfileReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherProfileReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // R.layout.other_profile_report.
    return (OtherProfileReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_profile_report, root, attachToRoot, component);
  }

}
