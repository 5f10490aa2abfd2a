/*
 * Holds direct references to the views of a screen with a tab strip of two tab items, a ViewPager2
 * pager, three image views, a custom overlay image view and an included toolbar binding. A
 * subclass locates each view and passes it to the constructor, after which callers read the public
 * final fields instead of looking views up by id.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDiscoverCouncilsBinding extends ViewDataBinding {

  public final CustomOverlayImageSmallView civProfilePic;

  public final ImageView imgEye;

  public final ImageView imgMarketPlace;

  /**
   * This field is the binding of the included toolbar layout, not a view, and it keeps its own
   * pending-binding state.
   */
  public final LayoutItemToolbarBinding layoutHeaderItem;

  public final TabItem tabCouncils;

  public final TabLayout tabLayout;

  public final TabItem tabQuestions;

  public final ImageView trippleTextSmall;

  public final ViewPager2 viewPager;

  public FragmentDiscoverCouncilsBinding(Object _bindingComponent, View _root,
      CustomOverlayImageSmallView civProfilePic, ImageView imgEye,
      ImageView imgMarketPlace, LayoutItemToolbarBinding layoutHeaderItem, TabItem tabCouncils,
      TabLayout tabLayout, TabItem tabQuestions, ImageView trippleTextSmall,
      ViewPager2 viewPager) {
    // Reserves one local field slot for change tracking, while the bindings here without an
    // included layout pass zero.
    super(_bindingComponent, _root, 1);
    this.civProfilePic = civProfilePic;
    this.imgEye = imgEye;
    this.imgMarketPlace = imgMarketPlace;
    this.layoutHeaderItem = layoutHeaderItem;
    this.tabCouncils = tabCouncils;
    this.tabLayout = tabLayout;
    this.tabQuestions = tabQuestions;
    this.trippleTextSmall = trippleTextSmall;
    this.viewPager = viewPager;
  }
}
