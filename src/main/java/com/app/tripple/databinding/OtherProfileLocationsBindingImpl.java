/*
 * Resolves the three id-bearing TextViews of a ConstraintLayout-rooted layout into slots 1 to 3
 * and hands them to the base constructor. The binding holds no variables, so its rebind cycle only
 * sets and clears a dirty flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class OtherProfileLocationsBindingImpl extends OtherProfileLocationsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1, 2 and 3, the same order as the base constructor's parameters, so the
        // arguments read the slots in sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.experience_title, 1);
        sViewsWithIds.put(R.id.tv_experience_duration, 2);
        sViewsWithIds.put(R.id.tv_experience_month, 3);
    }

    public OtherProfileLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OtherProfileLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flag with 0x1 and schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as the reader and executeBindings(), keeping the long write atomic and visible.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending from invalidateAll() until executeBindings() clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This is the only step of a rebind here, as no views take bound values.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
