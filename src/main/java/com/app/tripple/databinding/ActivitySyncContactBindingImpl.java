/*
 * Binds a seven-slot layout. mapBindings fills slot 0 with the root ConstraintLayout and slots 1
 * to 6 from the id table, and the private constructor casts them into the superclass fields in
 * that class's parameter order. The root is tagged with this binding before the first rebind is
 * requested. After that only mDirtyFlags changes: invalidateAll sets it and executeBindings clears
 * it, under the instance lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class ActivitySyncContactBindingImpl extends ActivitySyncContactBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFriend, 1);
        sViewsWithIds.put(R.id.txtConnect, 2);
        sViewsWithIds.put(R.id.imgFamilyFriend, 3);
        sViewsWithIds.put(R.id.txtBetter, 4);
        sViewsWithIds.put(R.id.btnSync, 5);
        sViewsWithIds.put(R.id.txtSkip, 6);
    }
    public long mDirtyFlags = -1L;

    public ActivitySyncContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.btnSync sits at slot 5, so bindings[5] becomes the first argument,
        // btnSync, though its slot number is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySyncContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings take, so none of
        // them sees a half-written long.
        synchronized(this) {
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
