/*
 * Concrete binding for the auto-reply row layout. It maps the root and eleven id'd views into a
 * 12-slot array, passes them to the parent's fields and registers itself on the root view. Nothing
 * is bound, so mDirtyFlags is the only state: it starts at -1, becomes 1 in invalidateAll, which
 * also schedules a rebind, and drops to 0 when executeBindings runs. hasPendingBindings reports
 * whether it is non-zero.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileAutoReplyRecyclerBindingImpl extends ProfileAutoReplyRecyclerBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_item, 1);
        sViewsWithIds.put(R.id.choosen_recipient, 2);
        sViewsWithIds.put(R.id.ll_data, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.tv_frequency, 6);
        sViewsWithIds.put(R.id.tv_message_details, 7);
        sViewsWithIds.put(R.id.tv_created, 8);
        sViewsWithIds.put(R.id.right_view, 9);
        sViewsWithIds.put(R.id.fl_edit, 10);
        sViewsWithIds.put(R.id.fl_delete, 11);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public ProfileAutoReplyRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ProfileAutoReplyRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which becomes flParent; dragItem is bindings[1] and choosenRecipient
        // is bindings[2], matching the ids put at 1 and 2 above.
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // flParent is the root slot, so this clears the tag data binding used to find the root
        // during mapping.
        this.flParent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind; since executeBindings only clears the
        // flag, that rebind changes no views.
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
        // Stores nothing: executeBindings evaluates no expressions, so no variable is ever read.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
