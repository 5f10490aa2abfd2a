/*
 * Holds typed references to the nine views of the item_add_family_vertical layout and offers
 * static ways to inflate it with data binding. Callers use inflate, which goes through the default
 * binding component to ViewDataBinding.inflateInternal. That call inflates the layout and returns
 * the binding built for it, whose constructor sets these final fields once. No variables are
 * declared, so the view fields are the binding's only state.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ItemAddFamilyVerticalBinding extends ViewDataBinding {
  @NonNull
  public final CustomOverlayImageSmallView civUserPic;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRelationship;

  /**
   * Each argument is stored exactly as passed. The subclass takes them from slots of the array
   * that mapBindings fills. The 0 given to the base class means no observable fields are tracked.
   */
  public ItemAddFamilyVerticalBinding(Object _bindingComponent, View _root,
      CustomOverlayImageSmallView civUserPic, FrameLayout flDelete, FrameLayout flEdit,
      ImageView imgStar, ConstraintLayout layoutName, LinearLayout lnTitle, FrameLayout rightView,
      AppCompatTextView tvName, AppCompatTextView tvRelationship) {
    super(_bindingComponent, _root, 0);
    this.civUserPic = civUserPic;
    this.flDelete = flDelete;
    this.flEdit = flEdit;
    this.imgStar = imgStar;
    this.layoutName = layoutName;
    this.lnTitle = lnTitle;
    this.rightView = rightView;
    this.tvName = tvName;
    this.tvRelationship = tvRelationship;
  }

  @NonNull
  public static ItemAddFamilyVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil holds as the default component, which may be null, and lets
    // the four-argument overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFamilyVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFamilyVerticalBinding>inflateInternal(inflater, R.layout.item_add_family_vertical, root, attachToRoot, component);
  }
}
