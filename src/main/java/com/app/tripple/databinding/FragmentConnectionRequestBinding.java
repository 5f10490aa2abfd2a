/*
 * Declares the view references for the connection request layout: two image views, a title, a
 * RecyclerView and a nested LayoutNoDataBinding for its included layout, all final and set once.
 * The 1 passed up reserves one local field ID, as in the other bindings that nest an include.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConnectionRequestBinding extends ViewDataBinding {
  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivRipple;

  public final LayoutNoDataBinding layoutNoData;

  public final RecyclerView rvRequest;

  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes bindings slots 2, 3, 1, 5 and 4 in this order; slot 1 holds the nested
   * binding.
   */
  public FragmentConnectionRequestBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, AppCompatImageView ivRipple,
      LayoutNoDataBinding layoutNoData, RecyclerView rvRequest, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, 1);
    this.ivBack = ivBack;
    this.ivRipple = ivRipple;
    this.layoutNoData = layoutNoData;
    this.rvRequest = rvRequest;
    this.tvTitle = tvTitle;
  }
}
