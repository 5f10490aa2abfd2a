/*
 * Binds the OTP verification screen's views to the typed fields of its binding superclass, with no
 * variables or expressions to evaluate. The public constructor maps the view tree into a 12-slot
 * array using the id table, and the private constructor casts each slot into a superclass field.
 * Construction ends with invalidateAll, which sets the dirty bit and requests a rebind.
 * executeBindings then only clears mDirtyFlags, under the same instance lock that
 * hasPendingBindings uses.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.app.tripple.R;

public class ActivityOtpVerificationBindingImpl extends ActivityOtpVerificationBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * eleven ids fill slots 1 to 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_ripple_logo, 2);
        sViewsWithIds.put(R.id.tv_otp_verification_title, 3);
        sViewsWithIds.put(R.id.tv_otp_verification_msg, 4);
        sViewsWithIds.put(R.id.et_digit1, 5);
        sViewsWithIds.put(R.id.et_digit2, 6);
        sViewsWithIds.put(R.id.et_digit3, 7);
        sViewsWithIds.put(R.id.et_digit4, 8);
        sViewsWithIds.put(R.id.tv_otp_timer, 9);
        sViewsWithIds.put(R.id.tv_verify_btn, 10);
        sViewsWithIds.put(R.id.tv_resend_otp, 11);
    }

    public ActivityOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven ids in the table; adding an id means raising this
        // count along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: the four digit
        // fields come first from slots 5 to 8, and the close icon from slot 1 comes fifth.
        super(bindingComponent, root
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (AppCompatButton) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables or observed fields.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted, the value is ignored and true is
        // returned.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
