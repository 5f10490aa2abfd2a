/*
 * Holds the views of the cast list screen: the header icons and info text, a swipe-refresh
 * container around the cast recycler, an MKLoader progress view and the empty-state layout. The
 * constructor only stores the views it receives and passes 0 observed fields to ViewDataBinding;
 * finding the views is left to the subclass.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tuyenmonkey.mkloader.MKLoader;

public abstract class MyCastBinding extends ViewDataBinding {
  public final ImageView activeRipple;

  public final RecyclerView castRecycler;

  public final LinearLayout flEmptyView;

  public final ImageView imgCancel;

  public final ImageView imgEye;

  public final ImageView imgFilter;

  /**
   * This type comes from the com.tuyenmonkey.mkloader library, so that library must be on the
   * classpath for this class to load.
   */
  public final MKLoader mkLoader;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvCastInfo;

  public MyCastBinding(Object _bindingComponent, View _root,
      ImageView activeRipple, RecyclerView castRecycler, LinearLayout flEmptyView,
      ImageView imgCancel, ImageView imgEye, ImageView imgFilter, MKLoader mkLoader,
      SwipeRefreshLayout swipeRefresh, TextView tvCastInfo) {
    super(_bindingComponent, _root, 0);
    this.activeRipple = activeRipple;
    this.castRecycler = castRecycler;
    this.flEmptyView = flEmptyView;
    this.imgCancel = imgCancel;
    this.imgEye = imgEye;
    this.imgFilter = imgFilter;
    this.mkLoader = mkLoader;
    this.swipeRefresh = swipeRefresh;
    this.tvCastInfo = tvCastInfo;
  }
}
