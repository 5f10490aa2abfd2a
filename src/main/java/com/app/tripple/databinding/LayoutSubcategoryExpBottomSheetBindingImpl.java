/*
 * Fills LayoutSubcategoryExpBottomSheetBinding from an inflated layout tree and tracks pending
 * bind work. The public constructor maps views into a 10-slot array via
 * ViewDataBinding.mapBindings with the static include and id tables. The private constructor casts
 * those slots into the parent's fields. With no variables declared, a bind pass just clears
 * dirtyFlags and runs the nested layoutNoData binding, and invalidation and pending checks reach
 * that child as well.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class LayoutSubcategoryExpBottomSheetBindingImpl extends LayoutSubcategoryExpBottomSheetBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Ten slots. The view in slot 1 contains the layout_no_data include, whose binding goes to
        // slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_no_data"},
                new int[]{2}, new int[]{R.layout.layout_no_data});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids take slots 3 through 9. For example, R.id.tv_category maps to slot 5, which the
        // constructor casts to AppCompatTextView for tvCategory.
        sparseIntArray.put(R.id.layoutSearch, 3);
        viewsWithIds.put(R.id.slider_bar, 4);
        viewsWithIds.put(R.id.tv_category, 5);
        viewsWithIds.put(R.id.editText_search, 6);
        viewsWithIds.put(R.id.scrollView, 7);
        viewsWithIds.put(R.id.rv_category_filter, 8);
        viewsWithIds.put(R.id.viewBg, 9);
    }

    public LayoutSubcategoryExpBottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout's views once and hands them to the field constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewsWithIds));
    }

    private LayoutSubcategoryExpBottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, is not passed to any field here; callers reach it through getRoot().
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1], (AppCompatEditText) bindings[6], (LayoutNoDataBinding) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[8], (NestedScrollView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5], (View) bindings[9]);
        // All bits are set until invalidateAll below narrows the value to 2L.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding viewBinding = this.layoutNoData;
        // Links the child so its rebind requests pass through this binding. The check skips
        // linking when slot 2 was left empty.
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Relies on super having stored layoutNoData, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nothing of its own is bound, so the pass only drains the child's pending work.
        executeBindingsOn(this.layoutNoData);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this object's lock, because the child guards its own state.
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        this.layoutNoData.invalidateAll();
        // Runs after the child is marked, so the scheduled pass covers both bindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever requests a rebind.
        return false;
    }
}
