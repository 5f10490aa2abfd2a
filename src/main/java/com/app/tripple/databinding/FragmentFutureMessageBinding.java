/*
 * Holds typed references to the nine views of the future-message layout, so callers reach them
 * without searching the view tree. This abstract class only stores the views.
 * FragmentFutureMessageBindingImpl finds them in the inflated hierarchy and passes them into the
 * constructor. After construction every field is final, so the references never change for the
 * life of the binding.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFutureMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton ibCreatePost;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final AppCompatImageView imgMail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRipple;

  @NonNull
  public final MagicIndicator miRequestIndicator;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentFutureMessageBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageButton ibCreatePost, ImageView imgEye,
      AppCompatImageView imgMail, AppCompatImageView ivBack, AppCompatImageView ivRipple,
      MagicIndicator miRequestIndicator, AppCompatTextView tvTitle, ViewPager2 viewPager) {
    // The third argument is the number of observable fields this binding listens to. Zero means no
    // data object is watched, so the views change only when other code sets them directly.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ibCreatePost = ibCreatePost;
    this.imgEye = imgEye;
    this.imgMail = imgMail;
    this.ivBack = ivBack;
    this.ivRipple = ivRipple;
    this.miRequestIndicator = miRequestIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
