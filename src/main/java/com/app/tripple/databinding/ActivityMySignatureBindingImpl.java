/*
 * Binds a layout whose ConstraintLayout root holds one FrameLayout container. The constructor maps
 * two slots, hands slot 1 to the parent, records this binding on the root and marks it dirty.
 * Dirty tracking is a single long shared by invalidateAll, hasPendingBindings and executeBindings,
 * each of which locks on this binding to touch it.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ActivityMySignatureBindingImpl extends ActivityMySignatureBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is the only id and takes slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.container, 1);
    }

    public long mDirtyFlags = -1;

    public ActivityMySignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root plus the container; a smaller size would leave no slot for the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityMySignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's plain tag is cleared, so this keyed tag is what links the root
        // view back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit. requestRebind then schedules a pass that ends in
                // executeBindings, which resets the flag to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the -1 start value until executeBindings() sets the flags to 0.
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
        // Returns true for any id without storing the value, so no view depends on a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
