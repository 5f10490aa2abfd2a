/*
 * Abstract binding for a layout with a search text box, two image views, a recycler list, a text
 * label and an included layout that has its own binding. The constructor stores the views as final
 * public fields. FragmentBlockedUsersBindingImpl supplies them, together with the included binding
 * it creates.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBlockedUsersBinding extends ViewDataBinding {

  public final EditText editTextSearch;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivRipple;

  /**
   * The binding of an included layout rather than a plain view; its views are reached through its
   * own fields.
   */
  public final LayoutNoDataBinding layoutNoData;

  public final RecyclerView rvRecipients;

  public final AppCompatTextView tvLogService;

  public FragmentBlockedUsersBinding(Object bindingComponent, View root, EditText editTextSearch,
      AppCompatImageView ivCross, AppCompatImageView ivRipple, LayoutNoDataBinding layoutNoData,
      RecyclerView rvRecipients, AppCompatTextView tvLogService) {
    // A local field count of 1, unlike the other bindings here, which pass 0.
    super(bindingComponent, root, 1);
    this.editTextSearch = editTextSearch;
    this.ivCross = ivCross;
    this.ivRipple = ivRipple;
    this.layoutNoData = layoutNoData;
    this.rvRecipients = rvRecipients;
    this.tvLogService = tvLogService;

  }
}
