/*
 * Builds the binding for the decision-maker form from an inflated root. mapBindings fills a
 * ten-slot array using the id table, and the private constructor casts each slot into the parent's
 * fields. invalidateAll marks the binding dirty and requests a rebind. No variable or observable
 * field drives any view, so executeBindings only resets the dirty flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ActivityMedicalDecisionMakerBindingImpl extends ActivityMedicalDecisionMakerBinding {

    /**
     * Slot numbers follow the layout's view order. For example, R.id.cbUnderstand goes to slot 8,
     * which the constructor passes as the first parent argument, cbUnderstand.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.tv_log_service, 2);
        sViewsWithIds.put(R.id.ed_user_name, 3);
        sViewsWithIds.put(R.id.et_last_name, 4);
        sViewsWithIds.put(R.id.ed_user_email_id, 5);
        sViewsWithIds.put(R.id.ed_user_confirm_email, 6);
        sViewsWithIds.put(R.id.txtInfo, 7);
        sViewsWithIds.put(R.id.cbUnderstand, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }

    public long mDirtyFlags = -1;

    public ActivityMedicalDecisionMakerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityMedicalDecisionMakerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The setTag(null) above clears only the root's plain tag, so this keyed tag survives. It
        // lets the library look up this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Returns true for any id and stores nothing, so setting a variable changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
