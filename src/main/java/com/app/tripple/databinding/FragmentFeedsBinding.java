/*
 * Holds non-null references to the feeds screen: buttons, image views, a ConstraintLayout, a
 * LinearProgressIndicator, a SwipeRefreshLayout around a RecyclerView, an MKLoader, a constraint
 * Group and a percentage TextView. Two fields are bindings of included layouts rather than views.
 * Each of those keeps its own views and dirty state. All references are passed in once by the
 * constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class FragmentFeedsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCompleteProfile;

  @NonNull
  public final CustomOverlayImageSmallView civProfilePic;

  @NonNull
  public final Group feedHeaderGroup;

  @NonNull
  public final ImageView imgCloseTracker;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgMarketPlace;

  /**
   * A nested binding object, not a view. The toolbar's views are reached through its own fields.
   */
  @NonNull
  public final LayoutItemToolbarBinding layoutHeaderItem;

  /**
   * Also a nested binding, and the container calls its invalidateAll, hasPendingBindings and
   * executeBindings alongside its own.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout layoutTracker;

  @NonNull
  public final MKLoader mkLoader;

  @NonNull
  public final LinearProgressIndicator progressBarTracker;

  @NonNull
  public final RecyclerView rcvRipplePost;

  @NonNull
  public final SwipeRefreshLayout refreshFeeds;

  @NonNull
  public final ImageView trippleTextSmall;

  @NonNull
  public final TextView txtPercentage;

  /**
   * Argument order matches field order. For the two layout parameters the subclass must pass the
   * included bindings, not their root views.
   */
  public FragmentFeedsBinding(Object _bindingComponent, View _root,
      AppCompatButton btnCompleteProfile, CustomOverlayImageSmallView civProfilePic,
      Group feedHeaderGroup, ImageView imgCloseTracker, ImageView imgEye,
      ImageView imgMarketPlace, LayoutItemToolbarBinding layoutHeaderItem,
      LayoutNoDataBinding layoutNoData, ConstraintLayout layoutTracker, MKLoader mkLoader,
      LinearProgressIndicator progressBarTracker, RecyclerView rcvRipplePost,
      SwipeRefreshLayout refreshFeeds, ImageView trippleTextSmall, TextView txtPercentage) {
    // Passes 2 local field slots, where the layouts that include no other layout pass 0. The
    // subclass's full-rebind flag starts above them at 0x4.
    super(_bindingComponent, _root, 2);
    this.btnCompleteProfile = btnCompleteProfile;
    this.civProfilePic = civProfilePic;
    this.feedHeaderGroup = feedHeaderGroup;
    this.imgCloseTracker = imgCloseTracker;
    this.imgEye = imgEye;
    this.imgMarketPlace = imgMarketPlace;
    this.layoutHeaderItem = layoutHeaderItem;
    this.layoutNoData = layoutNoData;
    this.layoutTracker = layoutTracker;
    this.mkLoader = mkLoader;
    this.progressBarTracker = progressBarTracker;
    this.rcvRipplePost = rcvRipplePost;
    this.refreshFeeds = refreshFeeds;
    this.trippleTextSmall = trippleTextSmall;
    this.txtPercentage = txtPercentage;
  }
}
