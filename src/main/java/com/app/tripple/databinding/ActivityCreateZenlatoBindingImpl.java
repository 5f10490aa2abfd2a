/*
 * Maps the inflated tree into two slots, with the root ConstraintLayout at 0 and the fragment
 * container at 1. It passes the container to the parent and tags the root view with this binding.
 * Its flag methods only track a pending rebind, since nothing is bound into the views.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ActivityCreateZenlatoBindingImpl extends ActivityCreateZenlatoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    public long mDirtyFlags = -1L;

    public ActivityCreateZenlatoBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 2 covers the root slot plus the single container entry from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityCreateZenlatoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Only slot 1 is forwarded to the parent; slot 0 is used just to clear the root's tag on
        // the next line.
        super(bindingComponent, root, (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
