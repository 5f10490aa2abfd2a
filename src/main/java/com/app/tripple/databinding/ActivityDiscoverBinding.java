/*
 * Holds typed references to the Discover screen's views: a search field with a cancel label, a
 * header with a count label, a tab strip over a pager, and a list. The toolbar and no-data layouts
 * are included layouts and are exposed as their own bindings rather than as views. The constructor
 * only stores what it is handed. The subclass below decides which mapped object lands in each
 * field, and the base class keeps the root and binding component.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDiscoverBinding extends ViewDataBinding {

  public final AppCompatEditText editTextSearch;

  public final ConstraintLayout layoutHeader;

  public final LayoutNoDataBinding layoutNoData;

  public final ConstraintLayout layoutSearch;

  public final LayoutToolbarTextBinding layoutToolbar;

  public final RecyclerView recyclerViewTripple;

  public final TabItem tabInvite;

  public final TabLayout tabLayout;

  public final TabItem tabSearch;

  public final AppCompatTextView txtCancel;

  public final TextView txtTrippleCount;

  public final ViewPager viewPager;

  public ActivityDiscoverBinding(Object _bindingComponent, View _root,
      AppCompatEditText editTextSearch, ConstraintLayout layoutHeader, LayoutNoDataBinding layoutNoData,
      ConstraintLayout layoutSearch, LayoutToolbarTextBinding layoutToolbar,
      RecyclerView recyclerViewTripple, TabItem tabInvite, TabLayout tabLayout, TabItem tabSearch,
      AppCompatTextView txtCancel, TextView txtTrippleCount, ViewPager viewPager) {
    // The third argument sizes the base class's local observable-field slots: two here, where the
    // other screens pass zero.
    super(_bindingComponent, _root, 2);
    this.editTextSearch = editTextSearch;
    this.layoutHeader = layoutHeader;
    this.layoutNoData = layoutNoData;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.recyclerViewTripple = recyclerViewTripple;
    this.tabInvite = tabInvite;
    this.tabLayout = tabLayout;
    this.tabSearch = tabSearch;
    this.txtCancel = txtCancel;
    this.txtTrippleCount = txtTrippleCount;
    this.viewPager = viewPager;
  }
}
