/*
 * Binds the signature layout by mapping its ten id'd views and the root into one array, then
 * casting each slot into the parent's typed fields. A single flag word tracks rebind state and is
 * shared by invalidateAll, hasPendingBindings and executeBindings under the binding's own lock.
 * Construction ends with invalidateAll, and executeBindings only clears the flag because no
 * variables or expressions are bound.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentYourSignatureMedicalViewBindingImpl extends FragmentYourSignatureMedicalViewBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids use
     * 1 to 10.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_confirm_user_text, 3);
        sViewsWithIds.put(R.id.ll_signatureView, 4);
        sViewsWithIds.put(R.id.cardViewSignature, 5);
        sViewsWithIds.put(R.id.iv_signature, 6);
        sViewsWithIds.put(R.id.signatureView, 7);
        sViewsWithIds.put(R.id.tv_signature_title, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.tv_clear, 10);
    }
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true from creation until executeBindings()
     * clears the flags.
     */
    public long mDirtyFlags = -1L;

    public FragmentYourSignatureMedicalViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots = the root at index 0 plus ten mapped ids, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentYourSignatureMedicalViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: for example, tvClear
        // comes from bindings[10] and signatureView from bindings[7], matching R.id.tv_clear→10
        // and R.id.signatureView→7 above.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.app.tripple.signature.view.SignatureView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding under a keyed tag, which is separate from the plain tag cleared
        // above, so code holding only the root can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
