/*
 * Declares typed references to three child views of the category item layout and inflates that
 * layout through the data binding base class. The three-argument inflate adds the default binding
 * component and delegates to the four-argument form. That form calls inflateInternal with the
 * layout resource and casts the result to this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutCategoryItemExperienceBinding extends ViewDataBinding {
  /**
   * Kept as a plain View, so any view class in the layout fits this field.
   */
  @NonNull
  public final View groupDivider2;

  @NonNull
  public final AppCompatImageView rbReport;

  @NonNull
  public final TextView txtReport;

  public LayoutCategoryItemExperienceBinding(Object _bindingComponent, View _root,
      View groupDivider2, AppCompatImageView rbReport, TextView txtReport) {
    // Zero observable local fields are tracked, so no object changes can trigger rebinds.
    super(_bindingComponent, _root, 0);
    this.groupDivider2 = groupDivider2;
    this.rbReport = rbReport;
    this.txtReport = txtReport;
  }

  @NonNull
  public static LayoutCategoryItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCategoryItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCategoryItemExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_item_experience, root, attachToRoot, component);
  }
}
