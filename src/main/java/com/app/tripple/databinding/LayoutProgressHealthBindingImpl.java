/*
 * Builds the binding for one layout by walking the root's view tree once. Each view whose ID
 * appears in the static table goes into that table's slot, and the filled slots are cast into the
 * superclass's view arguments. The LinearLayout occupies slot 0. A single long flag records
 * whether a binding pass is still due: invalidateAll sets it and executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutProgressHealthBindingImpl extends LayoutProgressHealthBinding  {

    /**
     * Maps the IDs to slots 1 through 4. For example, progress_bar_health maps to 3, so
     * bindings[3] becomes progressBarHealth.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consMemoryDeed, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.progress_bar_health, 3);
        sViewsWithIds.put(R.id.text_view_progress_health, 4);
    }

    public LayoutProgressHealthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutProgressHealthBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mDirtyFlags = -1;
        // lnMemory is the slot-0 view, the one without a table entry; its tag is cleared to null
        // after mapping.
        this.lnMemory.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true once invalidateAll has set the flag and before executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
