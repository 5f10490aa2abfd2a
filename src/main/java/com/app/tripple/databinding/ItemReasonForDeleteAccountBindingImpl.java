/*
 * Completes the delete-reason item binding by mapping the inflated tree into a four-slot array and
 * passing those views to the superclass. Slot 0 is the root ConstraintLayout, stored as clParent.
 * The dirty-flag methods only track whether a rebind is pending: executeBindings clears the flag
 * without writing to any view, and setVariable stores nothing.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ItemReasonForDeleteAccountBindingImpl extends ItemReasonForDeleteAccountBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reason_title, 1);
        sViewsWithIds.put(R.id.rb_select, 2);
        sViewsWithIds.put(R.id.ed_enter_description, 3);
    }

    public ItemReasonForDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemReasonForDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: edEnterDescription reads slot 3 because
        // ed_enter_description was put at 3, while tvReasonTitle reads slot 1.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.clParent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty after registration, so hasPendingBindings reports true until the
        // first executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
