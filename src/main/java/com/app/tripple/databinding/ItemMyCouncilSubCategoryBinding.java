/*
 * Exposes the two views of R.layout.item_my_council_sub_category, a checkbox and a title TextView,
 * as final fields set once in the constructor. The static inflate methods create instances; the
 * three-argument form supplies the default binding component and forwards to the four-argument
 * one.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import com.app.tripple.R;

public abstract class ItemMyCouncilSubCategoryBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatCheckBox chkSubCategory;

  public final TextView tvTitle;

  public ItemMyCouncilSubCategoryBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox chkSubCategory, TextView tvTitle) {
    // The 0 is the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.chkSubCategory = chkSubCategory;
    this.tvTitle = tvTitle;
  }

  public static ItemMyCouncilSubCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouncilSubCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the sub-category layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemMyCouncilSubCategoryBinding>inflateInternal(inflater, R.layout.item_my_council_sub_category, root, attachToRoot, component);
  }
}
