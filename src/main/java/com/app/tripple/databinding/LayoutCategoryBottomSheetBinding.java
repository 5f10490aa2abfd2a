/*
 * Declares typed view references for the category bottom sheet layout on top of the data binding
 * base class, and leaves the update cycle to a concrete subclass. Both inflate methods end in
 * ViewDataBinding.inflateInternal with this layout resource, which inflates the views and creates
 * the binding attached to them. The three-argument form only adds the default binding component.
 * Callers then reach child views through the final fields.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class LayoutCategoryBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conApply;

  @NonNull
  public final ConstraintLayout conFilterCategory;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rvCategoryFilter;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView sliderBar;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatButton tvPostBtn;

  @NonNull
  public final AppCompatTextView txtClearAll;

  @NonNull
  public final View viewBg;

  public LayoutCategoryBottomSheetBinding(Object _bindingComponent, View _root,
      ConstraintLayout conApply, ConstraintLayout conFilterCategory, LinearLayout layoutSearch,
      RecyclerView rvCategoryFilter, NestedScrollView scrollView, AppCompatImageView sliderBar,
      AppCompatTextView tvCategory, AppCompatButton tvPostBtn, AppCompatTextView txtClearAll,
      View viewBg) {
    // The third argument is the number of observable local fields the base class tracks; zero
    // matches the subclass, whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.conApply = conApply;
    this.conFilterCategory = conFilterCategory;
    this.layoutSearch = layoutSearch;
    this.rvCategoryFilter = rvCategoryFilter;
    this.scrollView = scrollView;
    this.sliderBar = sliderBar;
    this.tvCategory = tvCategory;
    this.tvPostBtn = tvPostBtn;
    this.txtClearAll = txtClearAll;
    this.viewBg = viewBg;
  }

  @NonNull
  public static LayoutCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for this layout
    // resource; root may be null only when attachToRoot is false.
    return (LayoutCategoryBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_bottom_sheet, root, attachToRoot, component);
  }
}
