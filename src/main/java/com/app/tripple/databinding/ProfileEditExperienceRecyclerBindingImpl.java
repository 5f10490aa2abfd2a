/*
 * Connects the views of one inflated layout to the typed fields of
 * ProfileEditExperienceRecyclerBinding and evaluates no expressions. The constructor fills an
 * array through sViewIdIndexes, passes the views up, tags the root with this binding and marks it
 * dirty. After that, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileEditExperienceRecyclerBindingImpl extends ProfileEditExperienceRecyclerBinding  {

    /**
     * Each view id maps to a slot in the array that mapBindings fills; ids start at 1 because slot
     * 0 holds the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.dd_add_category, 1);
        sViewIdIndexes.put(R.id.dd_add_sub_category, 2);
        sViewIdIndexes.put(R.id.parent, 3);
        sViewIdIndexes.put(R.id.et_year, 4);
        sViewIdIndexes.put(R.id.et_month, 5);
        sViewIdIndexes.put(R.id.v3, 6);
    }

    public ProfileEditExperienceRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is the six ids above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdIndexes));
    }
    private ProfileEditExperienceRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order, so slot 5 (et_month) comes
        // before slot 4 (et_year); a view whose type changes in the layout fails these casts with
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.view.View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
