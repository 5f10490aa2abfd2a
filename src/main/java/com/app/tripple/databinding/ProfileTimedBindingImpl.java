/*
 * Fills ProfileTimedBinding's two view fields from the mapped layout, registers itself on the root
 * and runs binding passes that only reset mDirtyFlags.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileTimedBindingImpl extends ProfileTimedBinding  {

    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        // Slots 1 and 2 line up with the two superclass parameters in the same order; slot 0 is
        // the root ConstraintLayout.
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.first_auto_reply, 1);
        sViewIdIndexes.put(R.id.ib_create_album, 2);
    }

    public ProfileTimedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: two ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdIndexes));
    }
    private ProfileTimedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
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
        // Reading under the same lock as the writers keeps this answer consistent with
        // invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        // Clearing to 0 is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll sets the flag to 1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
