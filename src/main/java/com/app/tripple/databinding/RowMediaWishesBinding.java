/*
 * Declares the views of the row_media_wishes layout: a frame container, a rounded image and a top
 * action icon. It also provides static inflate methods that build the concrete binding for that
 * layout. Callers normally use the three-argument inflate, which passes the default binding
 * component to the variant that takes a component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RowMediaWishesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImageConatiner;

  @NonNull
  public final RoundedImageView ivMedia;

  @NonNull
  public final AppCompatImageView ivTopAction;

  public RowMediaWishesBinding(Object _bindingComponent, View _root, FrameLayout flImageConatiner,
      RoundedImageView ivMedia, AppCompatImageView ivTopAction) {
    // The 0 tells the base class that this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.flImageConatiner = flImageConatiner;
    this.ivMedia = ivMedia;
    this.ivTopAction = ivTopAction;
  }

  @NonNull
  public static RowMediaWishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMediaWishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_media_wishes into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<RowMediaWishesBinding>inflateInternal(inflater, R.layout.row_media_wishes, root, attachToRoot, component);
  }
}
