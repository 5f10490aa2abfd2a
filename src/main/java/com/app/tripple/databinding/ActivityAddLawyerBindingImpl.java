/*
 * Provides the concrete binding for the lawyer form. A static table maps each view id to a slot
 * index. The public constructor lets the library walk the inflated tree into a 16-slot array, and
 * the private constructor casts each slot into the parent's fields. The layout has no variables or
 * expressions, so binding reduces to one dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.tripple.R;

public class ActivityAddLawyerBindingImpl extends ActivityAddLawyerBinding {

    /**
     * These slot numbers must match the indexes cast in the private constructor. Slot 0 is kept
     * for the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.ll_lawyer_head, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.cons_phone_number, 7);
        sViewsWithIds.put(R.id.ccp_std_code, 8);
        sViewsWithIds.put(R.id.et_phone_number, 9);
        sViewsWithIds.put(R.id.et_address, 10);
        sViewsWithIds.put(R.id.tv_note, 11);
        sViewsWithIds.put(R.id.tv_post_btn, 12);
        sViewsWithIds.put(R.id.barrierBottom, 13);
        sViewsWithIds.put(R.id.tv_delete, 14);
        sViewsWithIds.put(R.id.tv_skip, 15);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddLawyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 16 slots: the root at index 0 plus the 15 table entries. The null means
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityAddLawyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (com.hbb20.CountryCodePicker) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (android.widget.EditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag, so the library can find
        // it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so the first binding pass gets scheduled.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }
}
