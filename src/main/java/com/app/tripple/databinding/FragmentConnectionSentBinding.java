/*
 * Holds the two references for the sent connections layout, the nested LayoutNoDataBinding and the
 * RecyclerView, both set once; the 1 passed up reserves one local field ID.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConnectionSentBinding extends ViewDataBinding {
  public final LayoutNoDataBinding layoutNoData;

  public final RecyclerView rvSent;

  public FragmentConnectionSentBinding(Object _bindingComponent, View _root,
      LayoutNoDataBinding layoutNoData, RecyclerView rvSent) {
    super(_bindingComponent, _root, 1);
    this.layoutNoData = layoutNoData;
    this.rvSent = rvSent;
  }
}
