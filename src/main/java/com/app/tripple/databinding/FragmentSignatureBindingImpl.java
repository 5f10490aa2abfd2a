/*
 * Binds the signature screen's view tree to typed fields and tracks whether a rebind is pending.
 * The public constructor scans the root once through mapBindings, using the id-to-slot table. The
 * private constructor then passes the found views to the parent in its parameter order, tags the
 * root with this binding and marks it dirty. After that, dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentSignatureBindingImpl extends FragmentSignatureBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root layout, so the
     * ids take slots 1 to 10.
     */
    public static final android.util.SparseIntArray viewIndexById;

    static {
        // Get View Index by Id
        android.util.SparseIntArray sparseArray = new android.util.SparseIntArray();
        sparseArray.put(R.id.back_arrow, 1);
        sparseArray.put(R.id.iv_ripple_logo, 2);
        sparseArray.put(R.id.tv_confirm_user_text, 3);
        sparseArray.put(R.id.ll_signatureView, 4);
        sparseArray.put(R.id.cardViewSignature, 5);
        sparseArray.put(R.id.iv_signature, 6);
        sparseArray.put(R.id.signatureView, 7);
        sparseArray.put(R.id.tv_signature_title, 8);
        sparseArray.put(R.id.btnNext, 9);
        sparseArray.put(R.id.tv_clear, 10);
        viewIndexById = sparseArray;
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 1 before any
     * caller can read it.
     */
    public long dirtyFlags = -1L;

    public FragmentSignatureBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // The array size 11 is the highest slot, 10, plus one; a view whose id is absent from the
        // table is not captured.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        11,
                        null,
                        viewIndexById
                )
        );
    }

    private FragmentSignatureBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                ((ImageView) bindings[1]),
                ((AppCompatButton) bindings[9]),
                ((CardView) bindings[5]),
                ((ImageView) bindings[2]),
                ((ImageView) bindings[6]),
                ((LinearLayout) bindings[4]),
                ((com.app.tripple.signature.view.SignatureView) bindings[7]),
                ((TextView) bindings[10]),
                ((TextView) bindings[3]),
                ((TextView) bindings[8])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this object later from the root view.
        root.setTag(
                androidx.databinding.library.R.id.dataBinding,
                this
        );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Set before requestRebind so the scheduled pass already sees pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // No view is written here; clearing the flag is all this pass does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }
}
