/*
 * Holds final references to the council sub-category search views, including an included
 * empty-state layout binding that FragmentSearchCouncilSubCategoryBindingImpl may pass as null.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchCouncilSubCategoryBinding extends ViewDataBinding {
  public final AppCompatEditText editTextSearch;

  /**
   * Can be null, because the Impl passes null when slot 1 holds no view.
   */
  public final LayoutNoSubCategoryBinding idEmptySubCategory;

  public final RecyclerView rvSubCategory;

  public final AppCompatTextView tvCancel;

  public FragmentSearchCouncilSubCategoryBinding(Object _bindingComponent, View _root,
      AppCompatEditText editTextSearch,
      LayoutNoSubCategoryBinding idEmptySubCategory, RecyclerView rvSubCategory,
      AppCompatTextView tvCancel) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.editTextSearch = editTextSearch;
    this.idEmptySubCategory = idEmptySubCategory;
    this.rvSubCategory = rvSubCategory;
    this.tvCancel = tvCancel;
  }
}
