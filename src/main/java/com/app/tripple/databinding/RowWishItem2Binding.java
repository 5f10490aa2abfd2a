/*
 * Declares the views of the row_wish_item_2 layout as public final fields. These are the outer
 * LinearLayoutCompat, a drag_item ConstraintLayout, a profile image, title and detail texts,
 * bookmark and contributed icons, and the right_view, fl_edit and fl_delete frames. The
 * constructor only stores the views it receives, in alphabetical parameter order, and registers no
 * observed fields. The static inflate methods are the entry point: they inflate the layout and
 * return its concrete binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomMediumImageView;

public abstract class RowWishItem2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dragItem;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final LinearLayoutCompat flParent;

  @NonNull
  public final CustomMediumImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivContributed;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final AppCompatTextView tvWishDetail;

  @NonNull
  public final AppCompatTextView tvWishTitle;

  public RowWishItem2Binding(Object _bindingComponent, View _root, ConstraintLayout dragItem,
      FrameLayout flDelete, FrameLayout flEdit, LinearLayoutCompat flParent,
      CustomMediumImageView imgProfile, AppCompatImageView ivBookmark,
      AppCompatImageView ivContributed, FrameLayout rightView, AppCompatTextView tvWishDetail,
      AppCompatTextView tvWishTitle) {
    // The 0 is the count of observed fields this binding tracks.
    super(_bindingComponent, _root, 0);
    this.dragItem = dragItem;
    this.flDelete = flDelete;
    this.flEdit = flEdit;
    this.flParent = flParent;
    this.imgProfile = imgProfile;
    this.ivBookmark = ivBookmark;
    this.ivContributed = ivContributed;
    this.rightView = rightView;
    this.tvWishDetail = tvWishDetail;
    this.tvWishTitle = tvWishTitle;
  }

  @NonNull
  public static RowWishItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil's default component, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWishItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which XML is inflated. The returned object is the binding for
    // row_wish_item_2, built from views mapped out of that layout.
    return ViewDataBinding.<RowWishItem2Binding>inflateInternal(inflater, R.layout.row_wish_item_2, root, attachToRoot, component);
  }
}
