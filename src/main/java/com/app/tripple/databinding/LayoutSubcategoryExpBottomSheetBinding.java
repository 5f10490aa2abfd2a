/*
 * Holds typed references to the views of R.layout.layout_subcategory_exp_bottom_sheet. The views
 * include a search field, a RecyclerView inside a NestedScrollView, and the nested layoutNoData
 * binding. Both inflate overloads go through ViewDataBinding.inflateInternal. That returns the
 * concrete binding, whose constructor assigns these final fields once.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class LayoutSubcategoryExpBottomSheetBinding extends ViewDataBinding {
    public final ConstraintLayout conFilterCategory;

    public final AppCompatEditText editTextSearch;

    /**
     * Child binding for the included layout_no_data layout rather than a view; it has its own
     * pending-binding state.
     */
    public final LayoutNoDataBinding layoutNoData;

    public final LinearLayout layoutSearch;

    public final RecyclerView rvCategoryFilter;

    public final NestedScrollView scrollView;

    public final AppCompatImageView sliderBar;

    public final AppCompatTextView tvCategory;

    public final View viewBg;

    /**
     * Assigns each view as given. The 1 passed to super reserves one local observable field slot.
     */
    public LayoutSubcategoryExpBottomSheetBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, LayoutNoDataBinding layoutNoDataBinding, LinearLayout linearLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, View bgView) {
        super(obj, view, 1);
        this.conFilterCategory = constraintLayout;
        this.editTextSearch = appCompatEditText;
        this.layoutNoData = layoutNoDataBinding;
        this.layoutSearch = linearLayout;
        this.rvCategoryFilter = recyclerView;
        this.scrollView = nestedScrollView;
        this.sliderBar = appCompatImageView;
        this.tvCategory = appCompatTextView;
        this.viewBg = bgView;
    }

    /**
     * Uses the default DataBindingComponent. attachToParent decides whether the root joins
     * viewGroup.
     */
    public static LayoutSubcategoryExpBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts a caller's component as an Object and casts the inflated ViewDataBinding to this
     * type.
     */
    @Deprecated
    public static LayoutSubcategoryExpBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (LayoutSubcategoryExpBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_subcategory_exp_bottom_sheet, viewGroup, attachToParent, obj);
    }
}
