/*
 * Collects the edit-email layout's views into a seven-slot array keyed by the static id table,
 * hands them to the parent constructor, and keeps one dirty flag. No expressions are bound, so a
 * rebind clears the flag and leaves the views untouched, including the EditText text.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class EditProfileEmailBindingImpl extends EditProfileEmailBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 go to the ids below. The root ConstraintLayout fills slot 0 and becomes
        // parent.
        sViewsWithIds.put(R.id.tv_edit_profile_email, 1);
        sViewsWithIds.put(R.id.et_edit_email, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.tv_edit_profile_ok, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.cancel_email_val, 6);
    }

    public EditProfileEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private EditProfileEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: cancel 6, email field 2, parent 0, title 1, OK
        // 4, v1 3, v2 5.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.parent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding as pending. By this point the field initializer's all-ones value has
        // been replaced by 1.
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
            // Any non-zero flag counts as pending, so this returns true from construction until
            // executeBindings runs.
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
