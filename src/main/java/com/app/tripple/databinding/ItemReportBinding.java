/*
 * Declares a divider view and a checkbox for the item_report layout on top of the data binding
 * base. The inflate overloads pass the layout id to the base class, which creates the view and
 * returns the matching concrete binding. The result is cast here to this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemReportBinding extends ViewDataBinding {
  @NonNull
  public final View groupDivider2;

  @NonNull
  public final AppCompatCheckBox rbReport;

  public ItemReportBinding(Object _bindingComponent, View _root,
      View groupDivider2, AppCompatCheckBox rbReport) {
    super(_bindingComponent, _root, 0);
    this.groupDivider2 = groupDivider2;
    this.rbReport = rbReport;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null when the application has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the base class adds the inflated view to root but still returns the
    // binding for the item view.
    return (ItemReportBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_report, root, attachToRoot, component);
  }
}
