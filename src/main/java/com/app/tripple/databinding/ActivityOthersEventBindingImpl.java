/*
 * Binds a list screen that includes a toolbar layout and a no-data layout. mapBindings fills slots
 * 1 and 2 with child bindings from sIncludes and slot 3 with the RecyclerView. The constructor
 * links the children to this binding. invalidateAll, hasPendingBindings and executeBindings each
 * pass through to both children after handling this binding's own flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityOthersEventBindingImpl extends ActivityOthersEventBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 4 is the array size: the root, two included bindings and the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Position pairs each name with its slot and layout: the toolbar goes to slot 1 and the
        // no-data layout to slot 2, matching the constructor's casts.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar_image_text", "layout_no_data"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_toolbar_image_text,
                R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is the only plain view and takes slot 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public long mDirtyFlags = -1;

    public ActivityOthersEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Handing sIncludes to mapBindings is what puts binding objects, not views, into slots 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOthersEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[2]
                , (com.app.tripple.databinding.LayoutToolbarImageTextBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        if (this.layoutNoData != null) {
            // Registers this binding as the container of the no-data binding, so that child's
            // rebind requests are routed here.
            setContainedBinding(this.layoutNoData);
        }
        if (this.layoutToolbar != null) {
            setContainedBinding(this.layoutToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 (value 4). Any nonzero value reads as pending.
                mDirtyFlags = 4;
        }
        // Both children are marked dirty so the whole screen rebinds, not just this level.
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
        // Checks the children only after this binding's own flag is 0. Either child with work
        // makes the whole binding pending.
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
        // Executes the children's bindings in order, toolbar then no-data, after clearing this
        // binding's flag.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
