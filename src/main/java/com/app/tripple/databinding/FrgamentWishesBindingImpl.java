/*
 * Binds a layout whose only mapped view is the root: mapBindings gets one slot and no id table.
 * The constructor clears the root's plain tag, stores the binding under the keyed tag and then
 * marks it dirty through invalidateAll. executeBindings just clears the flag, because there is
 * nothing to bind.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FrgamentWishesBindingImpl extends FrgamentWishesBinding {
    /**
     * -1 means pending until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public FrgamentWishesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 1 slot for the root alone; null replaces the id table because no child view is looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrgamentWishesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent's (root, component) signature, which is the reverse of
        // the base class.
        super(root, bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Marks everything dirty first, then calls requestRebind().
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
