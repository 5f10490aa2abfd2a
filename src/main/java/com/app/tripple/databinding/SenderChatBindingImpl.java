/*
 * Fills the five fields of SenderChatBinding from an inflated sender_chat tree. mapBindings
 * collects the views into a six-slot array, with the outer ConstraintLayout at slot 0 and the five
 * ids at slots 1 to 5. The private constructor casts the slots, clears the root's tag, attaches
 * this binding to the root and marks it dirty. There are no variables, so executeBindings only
 * clears mDirtyFlags.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class SenderChatBindingImpl extends SenderChatBinding {

    /**
     * Slots follow the order of the ids here. To add an id at slot 6, the length given to
     * mapBindings must also go from 6 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sender_msg, 1);
        sViewsWithIds.put(R.id.send_txt, 2);
        sViewsWithIds.put(R.id.iv_shared_media, 3);
        sViewsWithIds.put(R.id.iv_seen_status, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public SenderChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SenderChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts use the parent's parameter order, not slot order. ivSeenStatus takes slot 4,
        // ivSharedMedia slot 3, sendTxt slot 2, senderMsg slot 1 and tvTime slot 5.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object for the chat row view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and schedules a rebind. Until then, hasPendingBindings returns true.
     */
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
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
