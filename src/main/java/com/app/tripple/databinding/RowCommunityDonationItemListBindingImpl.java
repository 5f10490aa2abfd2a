/*
 * Builds the community donation row binding over an inflated tree. mapBindings collects the root
 * and thirteen id-tagged views into a fourteen-slot array, and the private constructor casts each
 * slot into the matching field, using the ConstraintLayout root in slot 0 only to clear its tag.
 * The row has no variables, so the dirty flag is the only binding state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class RowCommunityDonationItemListBindingImpl extends RowCommunityDonationItemListBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; these thirteen ids fill slots 1 to 13.
        sViewsWithIds.put(R.id.civ_profile_pic, 1);
        sViewsWithIds.put(R.id.layoutTitle, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.iv_proof_image, 5);
        sViewsWithIds.put(R.id.layoutDonation, 6);
        sViewsWithIds.put(R.id.tv_donation, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.layoutOption, 9);
        sViewsWithIds.put(R.id.iv_deny, 10);
        sViewsWithIds.put(R.id.iv_approve, 11);
        sViewsWithIds.put(R.id.iv_edit, 12);
        sViewsWithIds.put(R.id.iv_delete, 13);
    }

    public RowCommunityDonationItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots are the root plus thirteen ids; adding a view needs a new id entry here
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RowCommunityDonationItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the id map while parameters are alphabetical, so ivApprove reads
        // slot 11, ivDelete slot 13 and ivDeny slot 10; both lists must change together. The root
        // is untagged right after, since it has no field of its own.
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so a later lookup on it returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class holds this lock.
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
        // Reports every variable id as set while storing nothing, since the class has no variable
        // fields.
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
            // Zeroing the flag completes the rebind; no view is changed by it.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
