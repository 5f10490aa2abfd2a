/*
 * Binds the witness signature layout: mapBindings fills a 15-slot array holding the root and
 * fourteen id'd views. The private constructor casts each slot into the parent's final fields,
 * clears the root's plain tag and stores itself under a keyed tag. It then calls invalidateAll,
 * and executeBindings only zeroes the flag, since the layout binds no variables or expressions.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentYourWitnessSignatureBindingImpl extends FragmentYourWitnessSignatureBinding {

    /**
     * Id-to-slot table with slots 1 to 14, leaving 0 for the root; put overwrites, so a repeated
     * id would keep only its last slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.tv_clear, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_confirm_user_text, 4);
        sViewsWithIds.put(R.id.ed_full_name, 5);
        sViewsWithIds.put(R.id.ed_email, 6);
        sViewsWithIds.put(R.id.ed_phone, 7);
        sViewsWithIds.put(R.id.ll_signatureView, 8);
        sViewsWithIds.put(R.id.signatureView, 9);
        sViewsWithIds.put(R.id.cardViewSignature, 10);
        sViewsWithIds.put(R.id.iv_signature, 11);
        sViewsWithIds.put(R.id.tv_signature_title, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
        sViewsWithIds.put(R.id.txtSkip, 14);
    }
    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentYourWitnessSignatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 = root slot 0 plus fourteen ids, one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentYourWitnessSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order: edEmail takes bindings[6] and
        // edFullName takes bindings[5], because R.id.ed_email maps to 6 and R.id.ed_full_name to
        // 5. A view of another type in the layout would throw ClassCastException here.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.app.tripple.signature.view.SignatureView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the flag is set and a rebind is scheduled only after every field and tag
        // is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is -1 from the initializer or 1
            // after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value; this class has no variable field to
        // hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
