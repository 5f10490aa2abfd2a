/*
 * Wires the message layout, which includes layout_no_data, to FragmentMessageBinding. mapBindings
 * fills a 3-slot array: slot 0 is the root FrameLayout, slot 1 holds the included layout's
 * binding, and slot 2 holds the list. This binding then registers itself as the included binding's
 * container. Invalidating, checking pending work and executing bindings all pass through to
 * layoutNoData, so the two bindings are refreshed together.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the bindings array. Index 0 says the root holds one include,
        // layout_no_data, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id mapping; slot 1 is already taken by the include.
        sViewsWithIds.put(R.id.rv, 2);
    }

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LayoutNoDataBinding rather than to a view, because mapBindings stores
        // the included layout's binding there.
        super(bindingComponent, root
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[1]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[2]
            );
        // Mark this binding as the container of the included layout.
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 instead of 0x1; any non-zero value still reads as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well keeps the empty-state layout from being left
        // stale when this one rebinds.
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
        // Work pending in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // Clears the dirty flags, then runs the included layout's bindings.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever schedules a rebind.
        return false;
    }
}
