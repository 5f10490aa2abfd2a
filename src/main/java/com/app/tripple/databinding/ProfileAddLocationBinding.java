/*
 * Holds six view references for one layout. The constructor sets each once, in alphabetical field
 * order, and ProfileAddLocationBindingImpl supplies the views.
 */
package com.app.tripple.databinding;

import android.view.View;

public abstract class ProfileAddLocationBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView activeRipple;

  /**
   * Declared as TextView, so an EditText at this id also fits, but only TextView methods are
   * reachable without a cast.
   */
  public final android.widget.TextView etAddLocation;

  public final android.widget.ImageView imgCancel;

  public final androidx.recyclerview.widget.RecyclerView locationRecycler;

  public final android.widget.TextView tvAddLocations;

  public final android.widget.TextView tvEditInfo;

  public ProfileAddLocationBinding(Object _bindingComponent, View _root,
      android.widget.ImageView activeRipple, android.widget.TextView etAddLocation,
      android.widget.ImageView imgCancel, androidx.recyclerview.widget.RecyclerView locationRecycler,
      android.widget.TextView tvAddLocations, android.widget.TextView tvEditInfo) {
    // Zero observable local fields: the binding tracks no data objects.
    super(_bindingComponent, _root, 0);
    this.activeRipple = activeRipple;
    this.etAddLocation = etAddLocation;
    this.imgCancel = imgCancel;
    this.locationRecycler = locationRecycler;
    this.tvAddLocations = tvAddLocations;
    this.tvEditInfo = tvEditInfo;
  }
}
