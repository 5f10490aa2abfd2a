/*
 * Binds the witness screen's view tree to typed fields and tracks whether a rebind is pending. The
 * public constructor walks the root once through mapBindings with the id-to-slot table. The
 * private constructor casts the sixteen slots, passes fifteen views to the parent, clears the
 * root's tag, registers itself on the root and invalidates. From then on, dirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the object's lock.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.signature.view.SignatureView;

public class FragmentWitnessBindingImpl extends FragmentWitnessBinding {

    /**
     * Ids take slots 1 to 15; slot 0 is the root ConstraintLayout, filled from its tag.
     */
    public static final android.util.SparseIntArray viewIndexById;

    static {
        // Get View Index by Id
        android.util.SparseIntArray sparseArray = new android.util.SparseIntArray();
        sparseArray.put(R.id.imgBack, 1);
        sparseArray.put(R.id.iv_logo, 2);
        sparseArray.put(R.id.tv_confirm_user_text, 3);
        sparseArray.put(R.id.tv_clear, 4);
        sparseArray.put(R.id.scrollView, 5);
        sparseArray.put(R.id.ed_full_name, 6);
        sparseArray.put(R.id.ed_email, 7);
        sparseArray.put(R.id.ed_phone, 8);
        sparseArray.put(R.id.ll_signatureView, 9);
        sparseArray.put(R.id.signatureView, 10);
        sparseArray.put(R.id.cardViewSignature, 11);
        sparseArray.put(R.id.iv_signature, 12);
        sparseArray.put(R.id.tv_signature_title, 13);
        sparseArray.put(R.id.btnNext, 14);
        sparseArray.put(R.id.txtSkip, 15);
        viewIndexById = sparseArray;
    }

    /**
     * The all-ones start value is overwritten with 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentWitnessBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // 16 slots: the highest index, 15 for txtSkip, plus one.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        16,
                        null,
                        viewIndexById
                )
        );
    }

    private FragmentWitnessBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The arguments follow the parent's parameter order, not slot order: slot 14, btnNext,
        // comes first. The three inputs are passed as email (7), full name (6) and phone (8),
        // which matches the parent's edEmail, edFullName, edPhone order.
        super(
                bindingComponent,
                root,
                ((AppCompatButton) bindings[14]),
                ((CardView) bindings[11]),
                ((EditText) bindings[7]),
                ((EditText) bindings[6]),
                ((EditText) bindings[8]),
                ((ImageView) bindings[1]),
                ((AppCompatImageView) bindings[2]),
                ((ImageView) bindings[12]),
                ((FrameLayout) bindings[9]),
                ((ScrollView) bindings[5]),
                ((SignatureView) bindings[10]),
                ((TextView) bindings[4]),
                ((TextView) bindings[3]),
                ((TextView) bindings[13]),
                ((TextView) bindings[15])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be fetched from the view.
        root.setTag(
                androidx.databinding.library.R.id.dataBinding,
                this
        );
        // The binding starts dirty with a pass already scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Written under the lock so a concurrent hasPendingBindings sees a consistent value;
            // requestRebind runs after release.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True until executeBindings runs after construction or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Clears the flag only; the text inputs and signature area are not modified.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }
}
