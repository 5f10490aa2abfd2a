/*
 * Builds the next-of-kin binding: mapBindings places 23 id'd views into a 24-slot array, and each
 * slot is cast into the parent's constructor. The id table numbers the views from 1, while the
 * parent takes them alphabetically, so the cast list reorders them; for example, slot 8
 * (barrierPrimary) goes first. With nothing to bind, one dirty bit is the only state:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentNextOfKinBindingImpl extends FragmentNextOfKinBinding  {

    /**
     * Keyed by resource id and valued by slot. Each id appears once, and slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_ripple, 2);
        sViewsWithIds.put(R.id.iv_menu, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.con_primary_maker, 5);
        sViewsWithIds.put(R.id.tv_primary_title, 6);
        sViewsWithIds.put(R.id.imgPrimaryNok, 7);
        sViewsWithIds.put(R.id.barrierPrimary, 8);
        sViewsWithIds.put(R.id.ll_primary_nok, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_sendReminder, 12);
        sViewsWithIds.put(R.id.tv_primary_nok, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.layoutSecondary, 15);
        sViewsWithIds.put(R.id.tv_secondary_title, 16);
        sViewsWithIds.put(R.id.imgSecondaryNok, 17);
        sViewsWithIds.put(R.id.barrierSecondary, 18);
        sViewsWithIds.put(R.id.ll_secondary_nok, 19);
        sViewsWithIds.put(R.id.tv_user_name_secondary, 20);
        sViewsWithIds.put(R.id.tv_status_secondary, 21);
        sViewsWithIds.put(R.id.tv_sendReminder_secondary, 22);
        sViewsWithIds.put(R.id.tv_secondary_nok, 23);
    }

    public FragmentNextOfKinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus 23 mapped ids. The count must reach past the highest slot, 23, or
        // that view could not be stored in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentNextOfKinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[14]
            , (com.app.tripple.utility.CustomPrimaryNextOfKinImageView) bindings[7]
            , (com.app.tripple.utility.CustomSecondaryNextOfKinImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Puts this binding on the root view under the library's data-binding key, which is where
        // the binding is later looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after all fields are set. It overwrites the all-ones initial value of
        // mDirtyFlags with 0x1 and schedules the first pass.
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
            // Any nonzero flag means work is pending; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The lock keeps this clear and invalidateAll's set from overlapping. No view is
            // written afterwards, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and its value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change is never reported.
        return false;
    }
}
