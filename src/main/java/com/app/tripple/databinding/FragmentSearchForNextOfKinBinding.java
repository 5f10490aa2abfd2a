/*
 * Holds final references to the next-of-kin search screen's seven views, which
 * FragmentSearchForNextOfKinBindingImpl picks from its mapped slots and passes in.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchForNextOfKinBinding extends ViewDataBinding {
  public final AppCompatTextView btnEnterDetails;

  public final ConstraintLayout consEmptyResult;

  public final AppCompatEditText editTextSearch;

  public final RecyclerView rvConnections;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvMessage;

  /**
   * Filled from slot 5, the view with id tv_user_not_fount.
   */
  public final AppCompatTextView tvUserNotFount;

  /**
   * Arguments are in alphabetical field order. Four are AppCompatTextView, so swapping two of them
   * still compiles and binds the wrong view.
   */
  public FragmentSearchForNextOfKinBinding(Object _bindingComponent, View _root,
      AppCompatTextView btnEnterDetails, ConstraintLayout consEmptyResult,
      AppCompatEditText editTextSearch, RecyclerView rvConnections, AppCompatTextView tvCancel,
      AppCompatTextView tvMessage, AppCompatTextView tvUserNotFount) {
    // Zero local fields means nothing observable is tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.btnEnterDetails = btnEnterDetails;
    this.consEmptyResult = consEmptyResult;
    this.editTextSearch = editTextSearch;
    this.rvConnections = rvConnections;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvUserNotFount = tvUserNotFount;
  }
}
