/*
 * Holds non-null references to a TabLayout and a ViewPager2, passed in once by the constructor.
 * The 0 given to the base class reserves no observable field slots.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFoundationsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlFoundation;

  @NonNull
  public final ViewPager2 vpFoundation;

  public FragmentFoundationsBinding(Object _bindingComponent, View _root,
      TabLayout tlFoundation, ViewPager2 vpFoundation) {
    super(_bindingComponent, _root, 0);
    this.tlFoundation = tlFoundation;
    this.vpFoundation = vpFoundation;
  }
}
