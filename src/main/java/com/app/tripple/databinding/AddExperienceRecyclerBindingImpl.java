/*
 * Concrete binding for the experience row that maps five ids to slots 1 to 5, with the root
 * ConstraintLayout at slot 0. mapBindings fills a 6-slot array, and the private constructor casts
 * the slots into the abstract holder's fields. It then clears the root's tag, registers itself on
 * the root and marks itself dirty. executeBindings only resets the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class AddExperienceRecyclerBindingImpl extends AddExperienceRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here do not follow field order: et_year takes slot 4 and et_month slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dd_add_category, 1);
        sViewsWithIds.put(R.id.dd_add_sub_category, 2);
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.et_year, 4);
        sViewsWithIds.put(R.id.et_month, 5);
    }

    public AddExperienceRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots means the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AddExperienceRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes etMonth before etYear, so slot 5 is passed before slot 4; swapping
        // them would put the year field in etMonth.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
