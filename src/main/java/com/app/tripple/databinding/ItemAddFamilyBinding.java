/*
 * Typed references for the item_add_family layout: a CustomOverlayImageMediumLargeView, two
 * ImageViews, the root ConstraintLayout and two AppCompatTextViews, with static inflate helpers.
 * Each field is final and set once in the constructor. The inflate overloads create the binding
 * from the layout resource.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageMediumLargeView;

public abstract class ItemAddFamilyBinding extends ViewDataBinding {
  public final CustomOverlayImageMediumLargeView civUserPic;

  public final ImageView imgStar;

  public final ImageView ivAddNewFamily;

  public final ConstraintLayout layoutAddFamily;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvRelationship;

  public ItemAddFamilyBinding(Object _bindingComponent, View _root,
      CustomOverlayImageMediumLargeView civUserPic, ImageView imgStar, ImageView ivAddNewFamily,
      ConstraintLayout layoutAddFamily, AppCompatTextView tvName,
      AppCompatTextView tvRelationship) {
    // Zero observable fields means no data change can make this binding dirty by itself.
    super(_bindingComponent, _root, 0);
    this.civUserPic = civUserPic;
    this.imgStar = imgStar;
    this.ivAddNewFamily = ivAddNewFamily;
    this.layoutAddFamily = layoutAddFamily;
    this.tvName = tvName;
    this.tvRelationship = tvRelationship;
  }

  public static ItemAddFamilyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFamilyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The deprecated overload lets a caller pass its own component; the three-argument form passes
    // the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_family, root, attachToRoot, component);
  }
}
