/*
 * Builds the add-social-media binding from an inflated view tree. The static table assigns slots
 * to view ids. mapBindings fills an 18-element array: slot 0 is the root ConstraintLayout and
 * slots 1 to 17 are the id'd views. The private constructor casts each slot to its field. The
 * dirty-flag methods run the standard rebind cycle, which here only clears the flag, because
 * nothing is bound from expressions.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentAddSocialMediaBindingImpl extends FragmentAddSocialMediaBinding {

    /**
     * Slots 1 to 17 each appear exactly once. The 18 passed to mapBindings must stay one above the
     * highest slot, or the last view would not fit.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_email, 5);
        sViewsWithIds.put(R.id.et_username, 6);
        sViewsWithIds.put(R.id.tv_account_status, 7);
        sViewsWithIds.put(R.id.rg_status_options, 8);
        sViewsWithIds.put(R.id.rb_keep_active, 9);
        sViewsWithIds.put(R.id.rb_memorialize, 10);
        sViewsWithIds.put(R.id.rb_deactivate, 11);
        sViewsWithIds.put(R.id.et_description, 12);
        sViewsWithIds.put(R.id.ll_agree, 13);
        sViewsWithIds.put(R.id.ll_lawyer_head, 14);
        sViewsWithIds.put(R.id.rb_agree, 15);
        sViewsWithIds.put(R.id.tv_post_btn, 16);
        sViewsWithIds.put(R.id.txtDelete, 17);
    }

    /**
     * Every bit starts set, so the binding reads as pending until the constructor's invalidateAll
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddSocialMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // For example, the view with id et_email is placed in bindings[5] and becomes the etEmail
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentAddSocialMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. So rbDeactivate
        // (bindings[11]) is passed before rbKeepActive (bindings[9]) and rbMemorialize
        // (bindings[10]). A slot whose inflated view has another type throws ClassCastException
        // here.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering this instance on root lets DataBindingUtil.getBinding(root) find it again
        // instead of creating a second binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for the first pass once construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so hasPendingBindings never reads a half-updated value from
                // another thread.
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
            // With no variables to apply, resetting the flags is all a pass does.
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and the value is dropped, so setting a variable has no
        // effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }
}
