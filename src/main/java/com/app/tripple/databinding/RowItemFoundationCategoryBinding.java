/*
 * Wraps the single category text view of a foundation category row as a typed field. The static
 * inflate helpers build R.layout.row_item_foundation_category and return the binding, with the
 * three-argument form supplying the default binding component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class RowItemFoundationCategoryBinding extends ViewDataBinding {
  public final AppCompatTextView tvCategory;

  public RowItemFoundationCategoryBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvCategory) {
    // Zero local fields, so no observable listeners exist for this row.
    super(_bindingComponent, _root, 0);
    this.tvCategory = tvCategory;
  }

  public static RowItemFoundationCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemFoundationCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the row is not added to root, which then only supplies layout
    // params.
    return ViewDataBinding.<RowItemFoundationCategoryBinding>inflateInternal(inflater, R.layout.row_item_foundation_category, root, attachToRoot, component);
  }
}
