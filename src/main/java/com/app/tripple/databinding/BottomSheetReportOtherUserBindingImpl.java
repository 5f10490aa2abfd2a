/*
 * Binds the report-another-user bottom sheet layout to typed view fields, with no bound variables.
 * The public constructor has mapBindings fill a 13-slot array from the view tree, using
 * sViewsWithIds to put each id's view in its slot. The private constructor passes those views to
 * the superclass, clears slot 0's tag and registers itself on the root. One dirty-flag word,
 * guarded by a lock on this, links the remaining calls: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, and no view is changed in between.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class BottomSheetReportOtherUserBindingImpl extends BottomSheetReportOtherUserBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 has no entry here; the
     * constructor reads it as a ConstraintLayout and clears its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slider_bar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.con_report, 3);
        sViewsWithIds.put(R.id.tv_report_title, 4);
        sViewsWithIds.put(R.id.tv_report_sub_title, 5);
        sViewsWithIds.put(R.id.tv_report_message, 6);
        sViewsWithIds.put(R.id.rv_report, 7);
        sViewsWithIds.put(R.id.btn_report, 8);
        sViewsWithIds.put(R.id.cons_report_success, 9);
        sViewsWithIds.put(R.id.img_check, 10);
        sViewsWithIds.put(R.id.tv_report_success_title, 11);
        sViewsWithIds.put(R.id.tv_report_success_message, 12);
    }

    public BottomSheetReportOtherUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private BottomSheetReportOtherUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 8
        // (btn_report) goes first and slot 1 (slider_bar) seventh. If either list is reordered,
        // each slot must still line up with the right parameter.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the library look it up again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass has run
    public long mDirtyFlags = 0xffffffffffffffffL;
}
