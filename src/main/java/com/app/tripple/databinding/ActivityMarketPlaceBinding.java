/*
 * Declares fields for a screen with a toolbar container holding back and ripple images and a
 * title, a categories label, a category card, a list, a loader view and an included empty-state
 * binding, each set once by the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class ActivityMarketPlaceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCategoryList;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgRipple;

  /**
   * An included layout, held as its own binding rather than as a view.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  /**
   * A plain ConstraintLayout, not an included binding, unlike the toolbar of the tabbed screen.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * A loader view from the mkloader library.
   */
  @NonNull
  public final MKLoader mkLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCategories;

  @NonNull
  public final TextView txtTitle;

  public ActivityMarketPlaceBinding(Object _bindingComponent, View _root,
      MaterialCardView cardCategoryList, AppCompatImageView imgBack, AppCompatImageView imgRipple,
      LayoutNoDataBinding layoutNoData, ConstraintLayout layoutToolbar, MKLoader mkLoader,
      RecyclerView recyclerView, TextView txtCategories, TextView txtTitle) {
    // One local observable field slot is reserved in the base class.
    super(_bindingComponent, _root, 1);
    this.cardCategoryList = cardCategoryList;
    this.imgBack = imgBack;
    this.imgRipple = imgRipple;
    this.layoutNoData = layoutNoData;
    this.layoutToolbar = layoutToolbar;
    this.mkLoader = mkLoader;
    this.recyclerView = recyclerView;
    this.txtCategories = txtCategories;
    this.txtTitle = txtTitle;
  }
}
