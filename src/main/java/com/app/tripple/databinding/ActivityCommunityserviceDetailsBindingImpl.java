/*
 * Builds the details-screen binding from an inflated view tree that has no includes. A static id
 * table assigns eighteen views to slots 1 to 18, and mapBindings returns a nineteen-slot array
 * with the root in slot 0. The private constructor then casts each slot to its field type in
 * field-name order. The rebind cycle only raises and clears a dirty flag, because no values are
 * bound.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class ActivityCommunityserviceDetailsBindingImpl extends ActivityCommunityserviceDetailsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from this table: iv_foundation takes slot 1, yet it reaches the
        // constructor as the seventh argument, ivFoundation, not the first.
        sViewsWithIds.put(R.id.iv_foundation, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.iv_bookmark, 6);
        sViewsWithIds.put(R.id.imgMenu, 7);
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.tv_recipient_type, 9);
        sViewsWithIds.put(R.id.rv_recipients, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_category, 12);
        sViewsWithIds.put(R.id.tv_foundation_desc, 13);
        sViewsWithIds.put(R.id.tv_created_time, 14);
        sViewsWithIds.put(R.id.tv_donation, 15);
        sViewsWithIds.put(R.id.iv_donated, 16);
        sViewsWithIds.put(R.id.rv_donation_list, 17);
        sViewsWithIds.put(R.id.tv_post_btn, 18);
    }

    public ActivityCommunityserviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the highest slot in the id table, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityCommunityserviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's data binding tag id, so the library
        // can return it for this view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding pending and schedules the first rebind, which clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer. The flag stays nonzero
                // for hasPendingBindings until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this flag is consulted; with no included layouts there is no child binding to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value; executeBindings reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
