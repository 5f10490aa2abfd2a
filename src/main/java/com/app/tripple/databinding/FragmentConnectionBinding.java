/*
 * Declares the view references for the connections layout, including a nested LayoutNoDataBinding
 * for the included layout_no_data layout alongside plain views and three RecyclerViews. Every
 * field is final and set once by the subclass constructor from the mapped bindings array. The
 * superclass call passes 1 local field, where the bindings without an included layout pass 0.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConnectionBinding extends ViewDataBinding {
  public final ConstraintLayout conPrimary;

  public final ConstraintLayout conRequest;

  public final AppCompatEditText editTextSearch;

  public final AppCompatImageView imgMore;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivRipple;

  /**
   * A nested binding object, not a View; its views are reached through it, and its invalidate,
   * pending and execute steps are driven by the subclass's matching methods.
   */
  public final LayoutNoDataBinding layoutNoData;

  public final ConstraintLayout layoutUser;

  public final RecyclerView rvConnections;

  public final RecyclerView rvPrimary;

  public final RecyclerView rvRequest;

  public final AppCompatTextView tvPrimaryTitle;

  public final AppCompatTextView tvRequest;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView txtCancel;

  public final TextView txtUserCount;

  /**
   * Kept as a plain View, with no narrower type.
   */
  public final View viewRequest;

  /**
   * Parameter order must match the subclass call, e.g. conPrimary takes slot 12 and conRequest
   * slot 5, so reordering here without changing that call would mis-assign same-typed views.
   */
  public FragmentConnectionBinding(Object _bindingComponent, View _root,
      ConstraintLayout conPrimary, ConstraintLayout conRequest, AppCompatEditText editTextSearch,
      AppCompatImageView imgMore, AppCompatImageView ivBack, AppCompatImageView ivRipple,
      LayoutNoDataBinding layoutNoData, ConstraintLayout layoutUser, RecyclerView rvConnections,
      RecyclerView rvPrimary, RecyclerView rvRequest, AppCompatTextView tvPrimaryTitle,
      AppCompatTextView tvRequest, AppCompatTextView tvTitle, AppCompatTextView txtCancel,
      TextView txtUserCount, View viewRequest) {
    // Reserves one local field ID, unlike the view-only bindings, which pass 0.
    super(_bindingComponent, _root, 1);
    this.conPrimary = conPrimary;
    this.conRequest = conRequest;
    this.editTextSearch = editTextSearch;
    this.imgMore = imgMore;
    this.ivBack = ivBack;
    this.ivRipple = ivRipple;
    this.layoutNoData = layoutNoData;
    this.layoutUser = layoutUser;
    this.rvConnections = rvConnections;
    this.rvPrimary = rvPrimary;
    this.rvRequest = rvRequest;
    this.tvPrimaryTitle = tvPrimaryTitle;
    this.tvRequest = tvRequest;
    this.tvTitle = tvTitle;
    this.txtCancel = txtCancel;
    this.txtUserCount = txtUserCount;
    this.viewRequest = viewRequest;
  }
}
