/*
 * Holds a toolbar and a no-data layout as nested bindings, plus a RecyclerView, an MKLoader and a
 * plain View, each set once by the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

public abstract class ActivitySuggestionViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LayoutToolbarTextBinding layoutToolbar;

  @NonNull
  public final MKLoader mkLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  public ActivitySuggestionViewBinding(Object _bindingComponent, View _root,
      LayoutNoDataBinding layoutNoData, LayoutToolbarTextBinding layoutToolbar, MKLoader mkLoader,
      RecyclerView recyclerView, View view) {
    // Passes two local field slots, where the sibling bindings pass zero. The subclass's
    // invalidateAll uses 0x4L, leaving bits 0 and 1 clear.
    super(_bindingComponent, _root, 2);
    this.layoutNoData = layoutNoData;
    this.layoutToolbar = layoutToolbar;
    this.mkLoader = mkLoader;
    this.recyclerView = recyclerView;
    this.view = view;
  }
}
