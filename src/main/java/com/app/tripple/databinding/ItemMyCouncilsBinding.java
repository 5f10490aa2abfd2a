/*
 * Exposes the four TextViews of R.layout.item_my_councils: a category name, two sub-category slots
 * and a view-all entry. They are final fields assigned once by the constructor. Instances come
 * from the static inflate methods; the shorter overload adds the default binding component and
 * forwards to the longer one.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.app.tripple.R;

public abstract class ItemMyCouncilsBinding extends androidx.databinding.ViewDataBinding {
  public final TextView tvCategoryName;

  public final TextView tvSubCategory1;

  public final TextView tvSubCategory2;

  public final TextView tvViewAllSubCategory;

  public ItemMyCouncilsBinding(Object _bindingComponent, View _root, TextView tvCategoryName,
      TextView tvSubCategory1, TextView tvSubCategory2, TextView tvViewAllSubCategory) {
    // Passes a local field count of 0, so the binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.tvCategoryName = tvCategoryName;
    this.tvSubCategory1 = tvSubCategory1;
    this.tvSubCategory2 = tvSubCategory2;
    this.tvViewAllSubCategory = tvViewAllSubCategory;
  }

  public static ItemMyCouncilsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouncilsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.item_my_councils through the data binding library, adding it to root only
    // when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemMyCouncilsBinding>inflateInternal(inflater, R.layout.item_my_councils, root, attachToRoot, component);
  }
}
