/*
 * Builds the signature binding from an inflated root. It looks up eleven views by id, casts each
 * into the parent fields, registers itself on the root and marks itself dirty. Because the layout
 * has no variables, the rebind cycle only sets and clears a flag and never writes to the views.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentLayoutSignatureBindingImpl extends FragmentLayoutSignatureBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot mapBindings will fill. Slot 0 is the root, so imgBack is slot 1
        // and tvTitleError is slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_confirm_user_text, 3);
        sViewsWithIds.put(R.id.ll_signatureView, 4);
        sViewsWithIds.put(R.id.cardViewSignature, 5);
        sViewsWithIds.put(R.id.iv_signature, 6);
        sViewsWithIds.put(R.id.signatureView, 7);
        sViewsWithIds.put(R.id.tv_signature_title, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
        sViewsWithIds.put(R.id.tv_clear, 10);
        sViewsWithIds.put(R.id.tvTitleError, 11);
    }

    public FragmentLayoutSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the eleven mapped views and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentLayoutSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent parameter order, not slot order. btnNext comes from slot 9
        // and is passed first, so this list and the id table must change together or a cast throws
        // ClassCastException. Slot 0, the root ConstraintLayout, then has its tag cleared.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.app.tripple.signature.view.SignatureView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering this binding on the root under the dataBinding tag lets lookups on that view
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every field is assigned. It sets bit 0 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single dirty flag in use. The lock pairs this write with the clear
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, whether the all-ones start or bit 0, means a rebind has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no id can match and false is returned for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind has nothing to apply to the views. It only resets the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
