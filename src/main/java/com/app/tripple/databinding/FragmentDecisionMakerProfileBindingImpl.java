/*
 * Builds the decision maker profile binding from an inflated view tree, whose root is a CardView,
 * and tracks whether a rebind is pending. mapBindings fills an 18-slot array using sViewsWithIds,
 * and the private constructor casts each slot into the superclass field order. The constructor
 * then clears the root's tag, stores this binding on the root and marks it dirty. The dirty flag
 * is guarded by synchronized(this). No variable is stored and no field is observed, so
 * executeBindings only resets the flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentDecisionMakerProfileBindingImpl extends FragmentDecisionMakerProfileBinding  {

    /**
     * Ids of the primary set take slots 1 to 9 and ids of the secondary set take 10 to 17. Slot 0
     * is reserved for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_primary, 1);
        sViewsWithIds.put(R.id.tv_primary_decision_maker_title, 2);
        sViewsWithIds.put(R.id.view_primary, 3);
        sViewsWithIds.put(R.id.iv_primary_profile, 4);
        sViewsWithIds.put(R.id.tv_primary_user_name, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_primary_note, 9);
        sViewsWithIds.put(R.id.tv_secondary_decision_maker_title, 10);
        sViewsWithIds.put(R.id.view_secondary, 11);
        sViewsWithIds.put(R.id.iv_secondary_profile, 12);
        sViewsWithIds.put(R.id.tv_secondary_user_name, 13);
        sViewsWithIds.put(R.id.tv_secondary_description, 14);
        sViewsWithIds.put(R.id.tv_email_secondary, 15);
        sViewsWithIds.put(R.id.tv_phone_secondary, 16);
        sViewsWithIds.put(R.id.tv_secondary_note, 17);
    }

    public FragmentDecisionMakerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentDecisionMakerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot, not in sequence. For example, tv_email_secondary maps to 15
        // and tv_phone to 8, so the sixth and seventh arguments come from bindings[15] and
        // bindings[8].
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[4]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Slot 0, the root, was just cast to CardView to clear its tag. Here the binding itself is
        // stored on the root under the dataBinding key, so DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has set mDirtyFlags to -1L. This call replaces it with 1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. 0x1L is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or after invalidateAll, until executeBindings resets
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because no local fields were registered, so the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
