/*
 * Holds typed, final references to the twelve views of a screen layout, among them a RecyclerView,
 * a ViewPager2 and a MagicIndicator, so callers reach them without id lookups. A subclass finds
 * the views and passes them to the constructor, which stores each one once. The class adds no
 * behaviour beyond ViewDataBinding.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton ibCreateAlbum;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgEmptyAlbum;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final AppCompatImageView imgRipple;

  @NonNull
  public final ConstraintLayout layoutAlbum;

  @NonNull
  public final MagicIndicator miRequestIndicator;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final AppCompatTextView tvEmptyAlbumLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must follow that order:
   * frameLayout comes first although its slot is 11.
   */
  public FragmentAlbumListBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ImageButton ibCreateAlbum, AppCompatImageView imgBack,
      AppCompatImageView imgEmptyAlbum, ImageView imgEye, AppCompatImageView imgRipple,
      ConstraintLayout layoutAlbum, MagicIndicator miRequestIndicator, RecyclerView rvAlbum,
      AppCompatTextView tvEmptyAlbumLabel, AppCompatTextView tvTitle, ViewPager2 viewPager) {
    // 0 observable fields, so no field-change listeners are set up for this binding.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.ibCreateAlbum = ibCreateAlbum;
    this.imgBack = imgBack;
    this.imgEmptyAlbum = imgEmptyAlbum;
    this.imgEye = imgEye;
    this.imgRipple = imgRipple;
    this.layoutAlbum = layoutAlbum;
    this.miRequestIndicator = miRequestIndicator;
    this.rvAlbum = rvAlbum;
    this.tvEmptyAlbumLabel = tvEmptyAlbumLabel;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
