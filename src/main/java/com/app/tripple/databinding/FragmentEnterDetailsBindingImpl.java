/*
 * Builds the binding by having mapBindings place nine id-mapped views in slots 1 to 9 of a
 * ten-slot array, then casting them into fields. There is no include or variable, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.tripple.R;

public class FragmentEnterDetailsBindingImpl extends FragmentEnterDetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.editText_confirm_email maps to 8, and bindings[8] becomes
        // editTextConfirmEmail, the first view argument of the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_ripple, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layoutName, 4);
        sViewsWithIds.put(R.id.editText_name, 5);
        sViewsWithIds.put(R.id.imgContact, 6);
        sViewsWithIds.put(R.id.editText_email, 7);
        sViewsWithIds.put(R.id.editText_confirm_email, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }

    public FragmentEnterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, holding the root plus nine ids, with a null include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentEnterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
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
        // Returns false only once executeBindings has cleared the flag.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing else runs, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever dirties this binding.
        return false;
    }
}
