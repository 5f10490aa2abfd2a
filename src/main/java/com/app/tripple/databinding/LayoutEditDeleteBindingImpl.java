/*
 * Locates the edit/delete layout's four id'd views through a 5-slot array filled by mapBindings,
 * then passes them to the superclass in its own parameter order. Slot 0 is the root
 * ConstraintLayout, and its tag is cleared. With no includes or expressions, the three lifecycle
 * methods touch only the dirty flag, guarded by the instance lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutEditDeleteBindingImpl extends LayoutEditDeleteBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 are found by id, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBar, 1);
        sViewsWithIds.put(R.id.txtEdit, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.txtDelete, 4);
    }

    public LayoutEditDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null for the include table, since this layout has no includes to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    // Receives the views collected by mapBindings
    private LayoutEditDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects viewBar, viewLine, txtDelete, txtEdit, so slots are read in the
        // order 1, 3, 4, 2 rather than numerically.
        super(root
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the library's dataBinding tag id, so
        // DataBindingUtil can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // No expressions or includes, so executeBindings() only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
