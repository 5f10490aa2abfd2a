/*
 * Binds the edit-about-info layout. The public constructor asks mapBindings for a 16-slot array:
 * one slot for the root and one for each of the fifteen ids in sViewsWithIds. The private
 * constructor casts each slot into the parent's fields. The root slot becomes profileEdit, whose
 * tag is cleared before the binding registers itself on the root and calls invalidateAll. Nothing
 * is bound, so executeBindings only resets mDirtyFlags to 0, the value hasPendingBindings checks.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileEditAboutInfoBindingImpl extends ProfileEditAboutInfoBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 15 with no gaps; adding a view needs a new slot and a larger
        // count than the 16 passed to mapBindings, or the array has no room for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_back, 1);
        sViewsWithIds.put(R.id.active_ripple, 2);
        sViewsWithIds.put(R.id.tv_edit_info, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.cons_phone_number, 5);
        sViewsWithIds.put(R.id.ccp_std_code, 6);
        sViewsWithIds.put(R.id.imgCcp, 7);
        sViewsWithIds.put(R.id.phone_no, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.et_dob, 10);
        sViewsWithIds.put(R.id.radio_groups, 11);
        sViewsWithIds.put(R.id.tv_gender, 12);
        sViewsWithIds.put(R.id.gender_privacy, 13);
        sViewsWithIds.put(R.id.et_religion, 14);
        sViewsWithIds.put(R.id.tv_update_profile, 15);
    }

    public long mDirtyFlags = -1L;

    public ProfileEditAboutInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ProfileEditAboutInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the index mapping: ccpStdCode is bindings[6] because ccp_std_code was put at
        // 6, and profileEdit is bindings[0], the root.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (com.hbb20.CountryCodePicker) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (android.widget.TextView) bindings[9]
        );
        // profileEdit is the root slot, so this clears the tag data binding used to find the root
        // during mapping.
        this.profileEdit.setTag(null);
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
