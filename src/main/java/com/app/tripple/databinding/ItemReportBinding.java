package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the report item. Only the checkbox and the divider get fields; the root has
 * none.
 */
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
}
