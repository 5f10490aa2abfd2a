/*
 * Holds typed references to a layout's views, among them two RecyclerViews, a
 * SlidingItemMenuRecyclerView, a SwipeRefreshLayout and an MKLoader. It also holds layoutNoData, a
 * nested binding for an included layout rather than a view. A subclass supplies all of them to the
 * constructor, which stores each one once.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class FragmentAllFoundationBinding extends ViewDataBinding {
  /**
   * A binding object, so its views are reached through it; the subclass forwards its own
   * invalidate and execute calls to it.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final HorizontalScrollView llFilter;

  @NonNull
  public final MKLoader mkLoader;

  @NonNull
  public final RecyclerView rvCategoryApply;

  @NonNull
  public final RecyclerView rvFoundation;

  @NonNull
  public final SlidingItemMenuRecyclerView rvFoundationWish;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLocationFilter;

  public FragmentAllFoundationBinding(Object _bindingComponent, View _root,
      LayoutNoDataBinding layoutNoData, HorizontalScrollView llFilter, MKLoader mkLoader,
      RecyclerView rvCategoryApply, RecyclerView rvFoundation,
      SlidingItemMenuRecyclerView rvFoundationWish, SwipeRefreshLayout swipeRefresh,
      TextView tvFilter, TextView tvLocationFilter) {
    // Passes 1 where the other bindings pass 0, reserving one observable-field slot in
    // ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.layoutNoData = layoutNoData;
    this.llFilter = llFilter;
    this.mkLoader = mkLoader;
    this.rvCategoryApply = rvCategoryApply;
    this.rvFoundation = rvFoundation;
    this.rvFoundationWish = rvFoundationWish;
    this.swipeRefresh = swipeRefresh;
    this.tvFilter = tvFilter;
    this.tvLocationFilter = tvLocationFilter;
  }
}
