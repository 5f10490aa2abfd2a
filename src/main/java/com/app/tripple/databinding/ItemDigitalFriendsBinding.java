/*
 * Abstract data-binding holder for the item_digital_friends layout. It exposes nine views,
 * including a ConstraintLayout with a guideline, an overlay image, a circular icon from the
 * shapeimageview library and two text views. The constructor only stores the views it is given,
 * which ItemDigitalFriendsBindingImpl supplies. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout, and the shorter one fills in the default
 * binding component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ItemDigitalFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flDelete;

  /**
   * The Impl fills this field from bindings[0], the root of the mapped tree, so it refers to the
   * layout's top-level LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat flParent;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final CustomOverlayImageSmallView imgUser;

  @NonNull
  public final CircularImageView imgUserIcon;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubName;

  public ItemDigitalFriendsBinding(Object _bindingComponent, View _root,
      ConstraintLayout clParent, FrameLayout flDelete, LinearLayoutCompat flParent,
      Guideline guideline3, CustomOverlayImageSmallView imgUser, CircularImageView imgUserIcon,
      FrameLayout rightView, AppCompatTextView tvName, AppCompatTextView tvSubName) {
    // Zero observable fields are declared to the base class, matching an onFieldChange that never
    // reacts.
    super(_bindingComponent, _root, 0);
    this.clParent = clParent;
    this.flDelete = flDelete;
    this.flParent = flParent;
    this.guideline3 = guideline3;
    this.imgUser = imgUser;
    this.imgUserIcon = imgUserIcon;
    this.rightView = rightView;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static ItemDigitalFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDigitalFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDigitalFriendsBinding>inflateInternal(inflater, R.layout.item_digital_friends, root, attachToRoot, component);
  }
}
