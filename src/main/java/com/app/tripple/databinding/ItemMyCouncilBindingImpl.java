/*
 * Collects the views of a LinearLayout row and keeps the pending-rebind state for a layout with no
 * variables. mapBindings fills four slots: the LinearLayout at index 0, and the title,
 * RecyclerView and divider at the indices set in sViewsWithIds. The private constructor passes
 * them to the base class. invalidateAll, hasPendingBindings and executeBindings share the
 * mDirtyFlags field.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemMyCouncilBindingImpl extends ItemMyCouncilBinding  {

    /**
     * Child id to slot table; R.id.divider goes to slot 3, which becomes the base class's divider
     * field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_sub_category, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ItemMyCouncilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the index-0 root plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemMyCouncilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; requestRebind then schedules
                // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // this layout declares no variables
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
