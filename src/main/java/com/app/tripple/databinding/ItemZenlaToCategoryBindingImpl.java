/*
 * Concrete binding that maps one text view, id tv_item, and passes it to the
 * ItemZenlaToCategoryBinding constructor together with the component and root. Construction tags
 * the root with this binding and calls invalidateAll. The dirty flag then stays set until
 * executeBindings clears it, and nothing else is bound.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemZenlaToCategoryBindingImpl extends ItemZenlaToCategoryBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item, 1);
    }

    public ItemZenlaToCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root ConstraintLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemZenlaToCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, then this binding is stored under the library's
        // dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
