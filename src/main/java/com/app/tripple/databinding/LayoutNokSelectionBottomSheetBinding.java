/*
 * Describes the next-of-kin selection bottom sheet: title texts, a search field, a scrolling list
 * and an included empty-state layout. Instances are created by inflating
 * layout_nok_selection_bottom_sheet. The short inflate supplies the default component to the
 * deprecated long form, which inflates through the base class and casts. The included layout is
 * exposed as its own LayoutNoDataBinding, so callers reach the empty-state views through
 * layoutNoData's fields.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class LayoutNokSelectionBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final NestedScrollView bgRecycler;

  @NonNull
  public final AppCompatEditText editTextSearch;

  /**
   * A nested binding rather than a View; the subclass links it so that invalidation and execution
   * pass through to it.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout lnBackground;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final AppCompatImageView sliderBar;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleDesc;

  @NonNull
  public final ConstraintLayout view;

  public LayoutNokSelectionBottomSheetBinding(Object _bindingComponent, View _root,
      NestedScrollView bgRecycler, AppCompatEditText editTextSearch,
      LayoutNoDataBinding layoutNoData, LinearLayout lnBackground, RecyclerView rvCategory,
      AppCompatImageView sliderBar, AppCompatTextView txtTitle, AppCompatTextView txtTitleDesc,
      ConstraintLayout view) {
    // The 1 asks the base class for one local field slot, unlike the 0 used by the other bindings
    // here.
    super(_bindingComponent, _root, 1);
    this.bgRecycler = bgRecycler;
    this.editTextSearch = editTextSearch;
    this.layoutNoData = layoutNoData;
    this.lnBackground = lnBackground;
    this.rvCategory = rvCategory;
    this.sliderBar = sliderBar;
    this.txtTitle = txtTitle;
    this.txtTitleDesc = txtTitleDesc;
    this.view = view;
  }

  @NonNull
  public static LayoutNokSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNokSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNokSelectionBottomSheetBinding) inflateInternal(inflater,
        R.layout.layout_nok_selection_bottom_sheet, root, attachToRoot, component);
  }
}
