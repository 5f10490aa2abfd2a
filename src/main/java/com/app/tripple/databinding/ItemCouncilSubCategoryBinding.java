/*
 * Declares the typed view holder for the item_council_sub_category layout, with fields for its
 * divider, two frame containers, check box and title text view. The static inflate methods pass
 * the layout to ViewDataBinding.inflateInternal, which builds the binding instance and fills these
 * fields, so callers work only with this abstract type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemCouncilSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final AppCompatCheckBox rbReport;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemCouncilSubCategoryBinding(Object _bindingComponent, View _root,
      View divider, FrameLayout flDelete, AppCompatCheckBox rbReport, FrameLayout rightView,
      AppCompatTextView tvTitle) {
    // The trailing 0 tells the base class that this binding observes no fields, which matches the
    // Impl's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.flDelete = flDelete;
    this.rbReport = rbReport;
    this.rightView = rightView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCouncilSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouncilSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; the returned object is the binding that inflateInternal
    // builds for item_council_sub_category, typed as this class.
    return ViewDataBinding.<ItemCouncilSubCategoryBinding>inflateInternal(inflater, R.layout.item_council_sub_category, root, attachToRoot, component);
  }
}
