/*
 * Binds the receiver chat row over an inflated tree. mapBindings fills a six-slot array, the
 * private constructor casts slots 1 to 5 into the fields, and the root ConstraintLayout in slot 0
 * is used only to clear its tag. The binding has no variables, so invalidation just marks
 * mDirtyFlags and a rebind resets it to zero.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ReceiverChatBindingImpl extends ReceiverChatBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 5 here must match the slot reads in the private constructor.
        sViewsWithIds.put(R.id.sender_msg, 1);
        sViewsWithIds.put(R.id.send_txt, 2);
        sViewsWithIds.put(R.id.only_send, 3);
        sViewsWithIds.put(R.id.iv_shared_media, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public ReceiverChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root ConstraintLayout at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ReceiverChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id map rather than the field order: ivSharedMedia, the first parameter,
        // reads slot 4 and senderMsg reads slot 1. The root is then untagged directly, since it is
        // kept in no field.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Begins dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the instance lock with hasPendingBindings and executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing, as the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The whole rebind is clearing this flag, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
