/*
 * Gives typed access to the views of a notification screen. It holds a header with back, logo and
 * delete icons, and a pull-to-refresh list built on a third-party sliding item-menu recycler. It
 * also holds an empty-state panel with its image. The constructor stores the views that a subclass
 * resolved.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;

public abstract class NotificationBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout conNoNotification;

  @NonNull public final ConstraintLayout conNotificationList;

  @NonNull public final ImageView imgLogo;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivNoNotification;

  @NonNull public final ImageView ivNotificationDelete;

  @NonNull public final SwipeRefreshLayout refreshFeeds;

  @NonNull public final SlidingItemMenuRecyclerView rvNotification;

  /**
   * Parameters are in alphabetical field order. Swapping any of the four ImageViews would still
   * compile.
   */
  public NotificationBinding(Object _bindingComponent, View _root,
      ConstraintLayout conNoNotification, ConstraintLayout conNotificationList, ImageView imgLogo,
      ImageView ivBack, ImageView ivNoNotification, ImageView ivNotificationDelete,
      SwipeRefreshLayout refreshFeeds, SlidingItemMenuRecyclerView rvNotification) {
    // Zero observed fields.
    super(_bindingComponent, _root, 0);
    this.conNoNotification = conNoNotification;
    this.conNotificationList = conNotificationList;
    this.imgLogo = imgLogo;
    this.ivBack = ivBack;
    this.ivNoNotification = ivNoNotification;
    this.ivNotificationDelete = ivNotificationDelete;
    this.refreshFeeds = refreshFeeds;
    this.rvNotification = rvNotification;
  }
}
