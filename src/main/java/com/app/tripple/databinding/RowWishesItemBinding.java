/*
 * Declares the views of the row_wishes_item layout as public final fields. These are an outer
 * FrameLayout, a drag_item ConstraintLayout, a profile image, title and detail texts, and bookmark
 * and contributed icons. The constructor stores what it is given and declares no observed fields.
 * The static inflate methods produce the concrete binding for this layout.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomMediumImageView;

public abstract class RowWishesItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dragItem;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final CustomMediumImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivContributed;

  @NonNull
  public final AppCompatTextView tvWishDetail;

  @NonNull
  public final AppCompatTextView tvWishTitle;

  public RowWishesItemBinding(Object _bindingComponent, View _root, ConstraintLayout dragItem,
      FrameLayout flParent, CustomMediumImageView imgProfile, AppCompatImageView ivBookmark,
      AppCompatImageView ivContributed, AppCompatTextView tvWishDetail,
      AppCompatTextView tvWishTitle) {
    // The 0 passed to the base class means no observed fields are registered.
    super(_bindingComponent, _root, 0);
    this.dragItem = dragItem;
    this.flParent = flParent;
    this.imgProfile = imgProfile;
    this.ivBookmark = ivBookmark;
    this.ivContributed = ivContributed;
    this.tvWishDetail = tvWishDetail;
    this.tvWishTitle = tvWishTitle;
  }

  @NonNull
  public static RowWishesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWishesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_wishes_item and returns the binding created for it. The view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<RowWishesItemBinding>inflateInternal(inflater, R.layout.row_wishes_item, root, attachToRoot, component);
  }
}
