/*
 * Holds the bindings of two included layouts, a toolbar and a recycler list, as child binding
 * objects rather than as raw views.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecipientListBinding extends ViewDataBinding {

  public final LayoutRecyclerviewBinding layoutRecycler;

  public final LayoutToolbarImageTextBinding layoutToolbar;

  public ActivityRecipientListBinding(Object _bindingComponent, View _root,
      LayoutRecyclerviewBinding layoutRecycler, LayoutToolbarImageTextBinding layoutToolbar) {
    // Passes 2 as the number of locally observed fields.
    super(_bindingComponent, _root, 2);
    this.layoutRecycler = layoutRecycler;
    this.layoutToolbar = layoutToolbar;
  }
}
