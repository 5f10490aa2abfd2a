/*
 * Holds typed references to a layout's RecyclerView, an MKLoader, a LinearLayout, an
 * AppCompatImageView and an AppCompatTextView. The constructor stores the five views passed by a
 * subclass and registers no observable fields, so showing or hiding these views is left to the
 * caller.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

public abstract class OtherProfileWishBinding extends ViewDataBinding {
  public final AppCompatImageView imgNoData;

  public final LinearLayout layoutNoData;

  public final MKLoader mkLoader;

  public final RecyclerView recyclerView;

  public final AppCompatTextView txtNoDataFound;

  public OtherProfileWishBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgNoData, LinearLayout layoutNoData, MKLoader mkLoader,
      RecyclerView recyclerView, AppCompatTextView txtNoDataFound) {
    super(_bindingComponent, _root, 0);
    this.imgNoData = imgNoData;
    this.layoutNoData = layoutNoData;
    this.mkLoader = mkLoader;
    this.recyclerView = recyclerView;
    this.txtNoDataFound = txtNoDataFound;
  }

}
