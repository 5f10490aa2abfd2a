/*
 * Abstract data-binding class holding a RecyclerView and a LinearLayoutCompat for the council
 * elders list.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OtherProfileCouncilEldersRecyclerBinding extends ViewDataBinding {
  public final RecyclerView councilEldersRecycler;

  public final LinearLayoutCompat noData;

  /**
   * Takes the root first and the binding component last, then reorders them for the
   * ViewDataBinding constructor, which gets zero observable fields.
   */
  public OtherProfileCouncilEldersRecyclerBinding(View _root, LinearLayoutCompat noData,
      RecyclerView councilEldersRecycler, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.councilEldersRecycler = councilEldersRecycler;
    this.noData = noData;
  }
}
