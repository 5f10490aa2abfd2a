/*
 * Builds the binding for the experience layout. It maps six ids into a seven-slot array, casts
 * each slot to its field type for the parent constructor, and then tracks one dirty flag. A rebind
 * touches no view and only resets the flag, because there are no variables or observable fields.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class EditProfileExperienceBindingImpl extends EditProfileExperienceBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this order, not the field order: category 1, delete 2, sub-category 3, year
        // 4, month 5, v3 6.
        sViewsWithIds.put(R.id.dd_add_category, 1);
        sViewsWithIds.put(R.id.delete_unt_experience, 2);
        sViewsWithIds.put(R.id.dd_add_sub_category, 3);
        sViewsWithIds.put(R.id.et_year, 4);
        sViewsWithIds.put(R.id.et_month, 5);
        sViewsWithIds.put(R.id.v3, 6);
    }

    public EditProfileExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for seven slots: the root ConstraintLayout at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private EditProfileExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that later lookups from the view return it.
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
