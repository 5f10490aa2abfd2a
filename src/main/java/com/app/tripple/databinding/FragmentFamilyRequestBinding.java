/*
 * Holds non-null references to the family request screen's views: two image views, a
 * MagicIndicator, a title TextView and a ViewPager2. All are passed in once by the constructor and
 * exposed as public final fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFamilyRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMyFamily;

  @NonNull
  public final MagicIndicator miRequestIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentFamilyRequestBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, AppCompatImageView ivMyFamily,
      MagicIndicator miRequestIndicator, TextView tvTitle, ViewPager2 viewPager) {
    // 0 reserves no observable local field slots, since the layout watches no observable data.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivMyFamily = ivMyFamily;
    this.miRequestIndicator = miRequestIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
