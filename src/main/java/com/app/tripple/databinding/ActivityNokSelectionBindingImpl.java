/*
 * Binds a layout with a container, a create-post FrameLayout and a create-post ImageButton under a
 * ConstraintLayout root. mapBindings fills four slots from the id table and the constructor casts
 * slots 1 to 3 into the parent's fields. After that, only the dirty flag moves: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ActivityNokSelectionBindingImpl extends ActivityNokSelectionBinding {

    /**
     * Slots follow layout order: container 1, fl_create_post 2, ib_create_post 3. Slot 0 is the
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.fl_create_post, 2);
        sViewsWithIds.put(R.id.ib_create_post, 3);
    }

    public long mDirtyFlags = -1;

    public ActivityNokSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityNokSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageButton) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keyed tag on the root that points back to this binding. The preceding setTag(null) does
        // not remove it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. This sets 1, and executeBindings later
                // writes 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the -1 start value until executeBindings() sets the flags to 0.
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
        // Reports success for every id while storing nothing, so no view reacts.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
