/*
 * Declares the intro screen's view fields, each public and final and set once by the constructor
 * from values a subclass finds in the inflated layout. appName holds a nested binding rather than
 * a view.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityIntroScreenBinding extends ViewDataBinding {
  /**
   * Nested binding for the title layout, not a view; its own fields reach the views inside it.
   */
  @NonNull
  public final TrippleTextBigBinding appName;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvGetStarted;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final ViewPager2 viewpager2;

  public ActivityIntroScreenBinding(Object _bindingComponent, View _root,
      TrippleTextBigBinding appName, RelativeLayout rlBottomView, TabLayout tabs,
      TextView tvGetStarted, TextView tvSkip, TextView tvTitle, TextView tvTitleInfo,
      ViewPager2 viewpager2) {
    // The third argument is the count of local observable fields the base class tracks, which is
    // zero here because nothing is observed.
    super(_bindingComponent, _root, 0);
    this.appName = appName;
    this.rlBottomView = rlBottomView;
    this.tabs = tabs;
    this.tvGetStarted = tvGetStarted;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.viewpager2 = viewpager2;
  }
}
