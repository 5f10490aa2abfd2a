/*
 * Holds the single sliding-item-menu recycler view of a list screen, which the subclass passes in.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;

public abstract class FragmentEventMessageBinding extends ViewDataBinding {

  public final SlidingItemMenuRecyclerView rv;

  public FragmentEventMessageBinding(Object _bindingComponent, View _root,
      SlidingItemMenuRecyclerView rv) {
    // Reserves no local field slots.
    super(_bindingComponent, _root, 0);
    this.rv = rv;
  }
}
