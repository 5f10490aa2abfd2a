/*
 * Holds typed references to the views of the bottom_sheet_sub_category layout, without data
 * binding. Callers either use inflate, which inflates the layout and passes its root to bind, or
 * call bind on a view they already have. bind looks up each of the nine required children by id
 * and builds an instance only if all of them are found. The included idEmptySubCategory view is
 * first wrapped by LayoutNoSubCategoryBinding.bind.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

/**
 * The binding class for the bottom_sheet_sub_category.xml layout.
 */
public final class BottomSheetSubCategoryBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consAddSubcategory;

  @NonNull
  public final ConstraintLayout consSubCategory;

  @NonNull
  public final EditText etAddSubcategory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutNoSubCategoryBinding idEmptySubCategory;

  @NonNull
  public final RecyclerView rcvSubCategory;

  @NonNull
  public final View sliderBar;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvCategory;

  public BottomSheetSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAddSubcategory, @NonNull ConstraintLayout consSubCategory,
      @NonNull EditText etAddSubcategory, @NonNull EditText etSearch,
      @NonNull LayoutNoSubCategoryBinding idEmptySubCategory,
      @NonNull RecyclerView rcvSubCategory, @NonNull View sliderBar, @NonNull TextView tvAddBtn,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.consAddSubcategory = consAddSubcategory;
    this.consSubCategory = consSubCategory;
    this.etAddSubcategory = etAddSubcategory;
    this.etSearch = etSearch;
    this.idEmptySubCategory = idEmptySubCategory;
    this.rcvSubCategory = rcvSubCategory;
    this.sliderBar = sliderBar;
    this.tvAddBtn = tvAddBtn;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout itself.
    // Attaching is done afterwards by addView, so a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_sheet_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, the break leaves
    // id naming the first missing view in this fixed order, and the later lookups are skipped.
    missingId: {
      id = R.id.cons_add_subcategory;
      ConstraintLayout consAddSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (consAddSubcategory == null) {
        break missingId;
      }

      id = R.id.cons_sub_category;
      ConstraintLayout consSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (consSubCategory == null) {
        break missingId;
      }

      id = R.id.et_add_subcategory;
      EditText etAddSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (etAddSubcategory == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.id_empty_sub_category;
      View idEmptySubCategory = ViewBindings.findChildViewById(rootView, id);
      if (idEmptySubCategory == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View, then passed to
      // LayoutNoSubCategoryBinding.bind. The field stores the resulting binding, not the raw view.
      LayoutNoSubCategoryBinding binding_idEmptySubCategory = LayoutNoSubCategoryBinding.bind(idEmptySubCategory);

      id = R.id.rcv_sub_category;
      RecyclerView rcvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubCategory == null) {
        break missingId;
      }

      id = R.id.slider_bar;
      View sliderBar = ViewBindings.findChildViewById(rootView, id);
      if (sliderBar == null) {
        break missingId;
      }

      id = R.id.tv_add_btn;
      TextView tvAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new BottomSheetSubCategoryBinding((ConstraintLayout) rootView, consAddSubcategory,
          consSubCategory, etAddSubcategory, etSearch, binding_idEmptySubCategory, rcvSubCategory,
          sliderBar, tvAddBtn, tvCategory);
    }
    // getResourceName turns the id into its package:type/entry name, so a missing search field
    // gives a message ending in id/et_search. The error is thrown as a NullPointerException even
    // though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
