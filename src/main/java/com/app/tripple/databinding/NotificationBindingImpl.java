/*
 * Builds the concrete notification binding. The public constructor gathers the screen's views into
 * a nine-slot array in one tree walk. The private constructor casts each slot into the parent's
 * fields, clears the root's layout tag and attaches itself to the root. Nothing is bound from
 * data, so the dirty flag only tracks a pending rebind.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class NotificationBindingImpl extends NotificationBinding  {

    /**
     * Slots 1 to 8 come from ids. Slot 0, the root, is found from its layout tag and is not kept
     * as a field.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.con_notification_list, 1);
        viewIdToIndex.put(R.id.iv_back, 2);
        viewIdToIndex.put(R.id.imgLogo, 3);
        viewIdToIndex.put(R.id.iv_notification_delete, 4);
        viewIdToIndex.put(R.id.refresh_feeds, 5);
        viewIdToIndex.put(R.id.rv_notification, 6);
        viewIdToIndex.put(R.id.con_no_notification, 7);
        viewIdToIndex.put(R.id.iv_no_notification, 8);
    }

    public NotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }
    private NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, so the empty-state panel comes first from slot 7 and the
        // list container next from slot 1. The refresh layout and recycler casts need those exact
        // view classes.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding on the root return this object. It is set
        // after the plain tag has been cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Changes the flag from its all-bits initial value to 1 and schedules a pass.
        invalidateAll();
    }

    /**
     * Writes under the lock shared with the other flag methods.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the flag; no views change.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Any id returns true, and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, since there are zero observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
