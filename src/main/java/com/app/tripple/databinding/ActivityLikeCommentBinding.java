/*
 * Declares typed fields for a screen with a toolbar include, a tab layout with two tab items, a
 * view pager and two containers, each assigned once by the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLikeCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout layoutRipple;

  /**
   * The included toolbar layout, held as its own binding; its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarImageTextBinding layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabMyComments;

  @NonNull
  public final TabItem tabMyLikes;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityLikeCommentBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ConstraintLayout layoutRipple, LayoutToolbarImageTextBinding layoutToolbar,
      TabLayout tabLayout, TabItem tabMyComments, TabItem tabMyLikes, ViewPager2 viewPager) {
    // One local observable field slot is reserved, unlike the intro screen binding, which passes
    // zero.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.layoutRipple = layoutRipple;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.tabMyComments = tabMyComments;
    this.tabMyLikes = tabMyLikes;
    this.viewPager = viewPager;
  }
}
