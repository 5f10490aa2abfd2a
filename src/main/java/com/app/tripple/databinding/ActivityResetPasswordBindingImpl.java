/*
 * Wraps the reset-password layout's root view. The public constructor walks the view tree once
 * with mapBindings into an 11-slot array, and the private one casts slots 1 to 10 into the
 * superclass's view fields. It then tags the root with this binding and schedules a first pass.
 * After that, mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, all under the instance lock, without touching any view.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root and
     * needs no entry, so ten entries plus the root give the size 11 passed below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_reset_password_title, 2);
        sViewsWithIds.put(R.id.et_new_password, 3);
        sViewsWithIds.put(R.id.et_confirm_password, 4);
        sViewsWithIds.put(R.id.tv_character_hint, 5);
        sViewsWithIds.put(R.id.tv_special_character_hint, 6);
        sViewsWithIds.put(R.id.tv_capital_letter_hint, 7);
        sViewsWithIds.put(R.id.tv_small_letter_hint, 8);
        sViewsWithIds.put(R.id.tv_number_hint, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
    }
    /**
     * Starts at -1 so every bit is set and the binding counts as pending until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // R.id.et_new_password is at slot 3, so bindings[3] goes in second, right after
        // bindings[4].
        super(bindingComponent, root
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for the first executeBindings pass once the root tag is
        // in place.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
