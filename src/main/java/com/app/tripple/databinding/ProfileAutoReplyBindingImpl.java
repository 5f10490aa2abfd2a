/*
 * Binds the auto-reply profile layout's views for androidx data binding. The public constructor
 * gathers the views into an array with mapBindings. The private one passes them to the parent's
 * fields, registers this binding on the root and marks it dirty. Nothing is bound, so mDirtyFlags
 * is the only state: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileAutoReplyBindingImpl extends ProfileAutoReplyBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root layout, so ids start at 1; the highest slot here is 3, which
        // is why the constructor asks mapBindings for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_auto_reply, 1);
        sViewsWithIds.put(R.id.auto_msg_recycler, 2);
        sViewsWithIds.put(R.id.ib_create_album, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until executeBindings() or invalidateAll changes
     * it.
     */
    public long mDirtyFlags = -1L;

    public ProfileAutoReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProfileAutoReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the recycler is
        // bindings[2] because auto_msg_recycler was put at 2, and the ImageView is bindings[1].
        super(bindingComponent, root
                , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageButton) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
