/*
 * Maps one TextView by id, takes the root as profileFtMsg and runs an empty binding pass driven by
 * mDirtyFlags.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileFutureMessagesRecylerBindingImpl extends ProfileFutureMessagesRecylerBinding  {

    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        // Only tv_future_messages_recycler needs an index; the root takes slot 0 without an entry.
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.tv_future_messages_recycler, 1);
    }

    public ProfileFutureMessagesRecylerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 gives slot 0 to the root and slot 1 to the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIdIndexes));
    }
    private ProfileFutureMessagesRecylerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // profileFtMsg is the root itself, so this clears the root's own tag once mapBindings has
        // read it.
        this.profileFtMsg.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No expressions are evaluated, so a pass only resets the flag; hasPendingBindings then
     * returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
