/*
 * Holds typed, final references to the 29 views of one bottom-sheet layout, on top of
 * ViewDataBinding. The constructor only stores what it is given. BottomsheetFilterBindingImpl
 * finds the views by id through mapBindings and passes them in here, so each field is set once and
 * never reassigned. Code that shows the sheet reads these fields directly instead of looking views
 * up by id.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomsheetFilterBinding extends ViewDataBinding {
  public final ConstraintLayout conApply;

  public final ConstraintLayout conFilterCategory;

  public final AppCompatEditText editTextSearch;

  public final ConstraintLayout layoutCreated;

  public final ConstraintLayout layoutNok;

  public final LinearLayout layoutSearch;

  public final ConstraintLayout layoutServed;

  public final ConstraintLayout llAssignToMe;

  /**
   * The four rb* fields are typed AppCompatImageView, so callers get ImageView methods on them,
   * not a checked state; any on/off look has to be applied to the image by calling code.
   */
  public final AppCompatImageView rbAssignToMe;

  public final AppCompatImageView rbCreatedByMe;

  public final AppCompatImageView rbNok;

  public final AppCompatImageView rbServedByMe;

  /**
   * Filled from bindings[25], the slot that BottomsheetFilterBindingImpl gives to
   * R.id.rv_category_filter; this binding sets no adapter or layout manager on it.
   */
  public final RecyclerView rvCategoryFilter;

  public final NestedScrollView scrollView;

  public final AppCompatImageView sliderBar;

  public final AppCompatTextView tvAssignToMe;

  public final AppCompatTextView tvCancelBtn;

  public final AppCompatTextView tvCategory;

  public final TextView tvFilterByCategory;

  public final AppCompatTextView tvFilterByCreation;

  public final AppCompatTextView tvFilterByLocation;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvNok;

  /**
   * An AppCompatButton, filled from bindings[28], the slot mapped to R.id.tv_post_btn.
   */
  public final AppCompatButton tvPostBtn;

  public final AppCompatTextView tvServedByMe;

  public final View viewBg;

  public final View viewCreatedByMe;

  public final View viewNok;

  public final View viewServedByMe;

  /**
   * Parameters come in alphabetical field order, not layout order. BottomsheetFilterBindingImpl
   * casts bindings[27], bindings[23] and so on into exactly this order, so adding, removing or
   * reordering a parameter without changing those casts puts views in the wrong fields or throws
   * ClassCastException.
   */
  public BottomsheetFilterBinding(Object _bindingComponent, View _root,
      ConstraintLayout conApply, ConstraintLayout conFilterCategory,
      AppCompatEditText editTextSearch, ConstraintLayout layoutCreated,
      ConstraintLayout layoutNok, LinearLayout layoutSearch, ConstraintLayout layoutServed,
      ConstraintLayout llAssignToMe, AppCompatImageView rbAssignToMe,
      AppCompatImageView rbCreatedByMe, AppCompatImageView rbNok, AppCompatImageView rbServedByMe,
      RecyclerView rvCategoryFilter, NestedScrollView scrollView, AppCompatImageView sliderBar,
      AppCompatTextView tvAssignToMe, AppCompatTextView tvCancelBtn,
      AppCompatTextView tvCategory, TextView tvFilterByCategory,
      AppCompatTextView tvFilterByCreation, AppCompatTextView tvFilterByLocation,
      AppCompatTextView tvName, AppCompatTextView tvNok, AppCompatButton tvPostBtn,
      AppCompatTextView tvServedByMe, View viewBg, View viewCreatedByMe, View viewNok,
      View viewServedByMe) {
    // The 0 is the count of observable local fields, so this binding registers no change listeners
    // and its onFieldChange is never given a field to react to.
    super(_bindingComponent, _root, 0);
    this.conApply = conApply;
    this.conFilterCategory = conFilterCategory;
    this.editTextSearch = editTextSearch;
    this.layoutCreated = layoutCreated;
    this.layoutNok = layoutNok;
    this.layoutSearch = layoutSearch;
    this.layoutServed = layoutServed;
    this.llAssignToMe = llAssignToMe;
    this.rbAssignToMe = rbAssignToMe;
    this.rbCreatedByMe = rbCreatedByMe;
    this.rbNok = rbNok;
    this.rbServedByMe = rbServedByMe;
    this.rvCategoryFilter = rvCategoryFilter;
    this.scrollView = scrollView;
    this.sliderBar = sliderBar;
    this.tvAssignToMe = tvAssignToMe;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCategory = tvCategory;
    this.tvFilterByCategory = tvFilterByCategory;
    this.tvFilterByCreation = tvFilterByCreation;
    this.tvFilterByLocation = tvFilterByLocation;
    this.tvName = tvName;
    this.tvNok = tvNok;
    this.tvPostBtn = tvPostBtn;
    this.tvServedByMe = tvServedByMe;
    this.viewBg = viewBg;
    this.viewCreatedByMe = viewCreatedByMe;
    this.viewNok = viewNok;
    this.viewServedByMe = viewServedByMe;
  }
}
