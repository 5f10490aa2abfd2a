/*
 * Exposes the three views of R.layout.item_my_council, a divider View, a RecyclerView and a title
 * TextView, as final fields fixed at construction. Callers obtain an instance through the static
 * inflate methods, which hand the layout to the data binding library.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class ItemMyCouncilBinding extends androidx.databinding.ViewDataBinding {
  public final View divider;

  public final RecyclerView rvSubCategory;

  public final TextView tvTitle;

  public ItemMyCouncilBinding(Object _bindingComponent, View _root, View divider,
      RecyclerView rvSubCategory, TextView tvTitle) {
    // The 0 passed up is the local field count: this binding observes no observable fields.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.rvSubCategory = rvSubCategory;
    this.tvTitle = tvTitle;
  }

  public static ItemMyCouncilBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouncilBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root (attaching it only if attachToRoot is true)
    // and returns the binding created for it.
    return androidx.databinding.ViewDataBinding.<ItemMyCouncilBinding>inflateInternal(inflater, R.layout.item_my_council, root, attachToRoot, component);
  }
}
