/*
 * Resolves the fundraiser details views from an inflated hierarchy and runs the data-binding
 * update cycle for them. The public constructor has mapBindings walk the root's view tree and put
 * each view whose id is in sViewsWithIds into a 34-slot array. The private constructor then casts
 * each slot to its field type and passes the views to the superclass. The dirty flags in
 * mDirtyFlags are shared by invalidateAll, hasPendingBindings and executeBindings: invalidating
 * sets a bit and requests a rebind, and the rebind only clears the bits, since nothing here binds
 * a variable.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ActivityFundraiserDetailsV2BindingImpl extends ActivityFundraiserDetailsV2Binding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 33 are used, and slot 0
     * holds the layout root. For example, R.id.tv_goal_amount maps to 33, so bindings[33] becomes
     * the tvGoalAmount argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_foundation, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.iv_bookmark, 6);
        sViewsWithIds.put(R.id.imgMenu, 7);
        sViewsWithIds.put(R.id.layoutTitle, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_visit_website, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.tv_foundation_desc, 12);
        sViewsWithIds.put(R.id.tv_created_time, 13);
        sViewsWithIds.put(R.id.tv_donation, 14);
        sViewsWithIds.put(R.id.iv_donated, 15);
        sViewsWithIds.put(R.id.txtNoDonation, 16);
        sViewsWithIds.put(R.id.rv_donation_list, 17);
        sViewsWithIds.put(R.id.cv_donation_layout, 18);
        sViewsWithIds.put(R.id.progress_circular, 19);
        sViewsWithIds.put(R.id.progress_golden_circular, 20);
        sViewsWithIds.put(R.id.tv_progress, 21);
        sViewsWithIds.put(R.id.tv_goal_amount1, 22);
        sViewsWithIds.put(R.id.tv_goal_text, 23);
        sViewsWithIds.put(R.id.tv_raised_amount1, 24);
        sViewsWithIds.put(R.id.tv_raised_text, 25);
        sViewsWithIds.put(R.id.layoutDonation, 26);
        sViewsWithIds.put(R.id.tv_donate_money, 27);
        sViewsWithIds.put(R.id.tv_log_money, 28);
        sViewsWithIds.put(R.id.tv_end_fundraiser, 29);
        sViewsWithIds.put(R.id.txtFundraiserEnded, 30);
        sViewsWithIds.put(R.id.tv_post_btn, 31);
        sViewsWithIds.put(R.id.tv_goal, 32);
        sViewsWithIds.put(R.id.tv_goal_amount, 33);
    }

    public ActivityFundraiserDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 is one more than the highest slot, 33, which leaves slot 0 for the root. The null
        // means no included layouts are mapped into the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivityFundraiserDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the first view
        // argument, cvDonationLayout, comes from slot 18 and the second, imgMenu, from slot 7. A
        // slot holding a view of another class makes its cast throw ClassCastException here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[19]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag key on the root.
        // DataBindingUtil.getBinding looks there to return the existing binding for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the superclass constructor and after the field initializer. It therefore
        // replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. After construction this class sets no other bit.
                mDirtyFlags = 0x2L;
        }
        // Called after leaving the synchronized block, so the scheduled rebind can take the same
        // lock in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given a count of 0 observed fields, so no field
        // change can ever reach this method needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as accepted and does not store the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: no view property is set here. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
