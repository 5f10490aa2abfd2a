/*
 * Builds the cast screen binding from an inflated root whose top view is a FrameLayout.
 * mapBindings fills three slots, and the constructor casts slots 1 and 2 into the list field and
 * the empty-state field. The dirty flag only records that a bind is pending, because
 * executeBindings does nothing except clear the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.tripple.R;

public class FragmentOtherProfileCastBindingImpl extends FragmentOtherProfileCastBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_cast maps to slot 1 and no_data maps to slot 2. Slot 0 is the FrameLayout root.
        sViewsWithIds.put(R.id.rv_cast, 1);
        sViewsWithIds.put(R.id.no_data, 2);
    }

    public FragmentOtherProfileCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has three slots: the root plus two views with ids. No layouts are included, so
        // null is passed for the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentOtherProfileCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass argument order, so bindings[2] (no_data) comes first.
        super(root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , bindingComponent
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any nonzero value marks a bind as pending, and hasPendingBindings
                // returns true until executeBindings runs.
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
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag to zero, which ends the pending state. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
