/*
 * Abstract data-binding class for the other-profile charity layout, holding five final view
 * references, including a RecyclerView and an MKLoader, that a subclass passes in.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

public abstract class OtherProfileCharityBinding extends ViewDataBinding {
  public final AppCompatImageView imgNoData;

  public final LinearLayout layoutNoData;

  /**
   * MKLoader comes from the com.tuyenmonkey.mkloader library; the subclass casts slot 2 to it.
   */
  public final MKLoader mkLoader;

  public final RecyclerView recyclerView;

  public final AppCompatTextView txtNoDataFound;

  public OtherProfileCharityBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgNoData, LinearLayout layoutNoData, MKLoader mkLoader,
      RecyclerView recyclerView, AppCompatTextView txtNoDataFound) {
    // Passes zero as the count of observable fields, so none are tracked.
    super(_bindingComponent, _root, 0);
    this.imgNoData = imgNoData;
    this.layoutNoData = layoutNoData;
    this.mkLoader = mkLoader;
    this.recyclerView = recyclerView;
    this.txtNoDataFound = txtNoDataFound;
  }
}
