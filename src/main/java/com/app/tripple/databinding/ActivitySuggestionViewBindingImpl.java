/*
 * Builds a binding whose layout includes two other layouts. mapBindings receives an include table
 * as well as an id table and puts the two included bindings in slots 1 and 2, and the constructor
 * registers both as contained bindings. Every lifecycle call then fans out: invalidateAll
 * invalidates both children, hasPendingBindings is true if this binding or either child is dirty,
 * and executeBindings clears its own word before running each child's pass.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivitySuggestionViewBindingImpl extends ActivitySuggestionViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 is the root, 1 and 2 hold the toolbar and no-data includes in
        // the order of the name and layout arrays, and 3 to 5 hold the three id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_text", "layout_no_data"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_text,
                R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.mkLoader, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivitySuggestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[2]
            , (com.app.tripple.databinding.LayoutToolbarTextBinding) bindings[1]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Makes this binding the container of each child, so a rebind a child requests is routed
        // through this parent.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.layoutToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (binary 100); any nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so a child being dirty keeps this binding pending
        // even when its own word is zero.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children are bound after the parent's word is cleared, toolbar first, then the no-data
        // layout.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
