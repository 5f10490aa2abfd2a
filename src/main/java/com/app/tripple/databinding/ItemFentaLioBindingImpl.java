/*
 * Builds the binding for this layout from an inflated tree. mapBindings returns four slots, the
 * root plus three id-tagged views, which the private constructor casts and hands to the
 * superclass; the root is then tagged and marked dirty. A lock-guarded dirty flag tracks pending
 * work, and executeBindings only clears it because no variables are bound.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ItemFentaLioBindingImpl extends ItemFentaLioBinding  {

    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ask_admin, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.group_divider2, 3);
    }
    /**
     * Starts as -1 and becomes 1 in the constructor via invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ItemFentaLioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFentaLioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This superclass constructor takes the root first and the binding component last, unlike
        // the other item bindings; group_divider2 in slot 3 is passed as the first view.
        super(root
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
            mDirtyFlags = 0;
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
