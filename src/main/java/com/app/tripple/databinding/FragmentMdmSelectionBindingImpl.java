/*
 * Builds the selection binding from an inflated root. It maps ten view ids to array slots, casts
 * the views into the parent fields, tags the root with itself and flags a rebind. The layout has
 * no variables, so executeBindings only clears the dirty flag and leaves the views untouched.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentMdmSelectionBindingImpl extends FragmentMdmSelectionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots begin at 1 because slot 0 holds the root. imgPrimaryNok is therefore slot 4 and
        // btnNext is slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtChoosePrimary, 2);
        sViewsWithIds.put(R.id.layoutImage, 3);
        sViewsWithIds.put(R.id.imgPrimaryNok, 4);
        sViewsWithIds.put(R.id.imgSecondaryNok, 5);
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.lnDescription, 7);
        sViewsWithIds.put(R.id.imgInfo, 8);
        sViewsWithIds.put(R.id.txtPrimaryDescription, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }

    public FragmentMdmSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the ten mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentMdmSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The values go in parent-parameter order while the slots follow the id table. btnNext is
        // slot 10 but comes first, and a mismatch throws ClassCastException, for example between
        // the custom image view slots 4 and 5. The root ConstraintLayout in slot 0 then has its
        // tag cleared.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.app.tripple.utility.CustomProfileMdmImageView) bindings[4]
            , (com.app.tripple.utility.CustomProfileSecondaryMdmImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding tag on the root lets a later lookup on that view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs once every field is set. It swaps the all-ones starting flags for bit 0 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. hasPendingBindings reports true until executeBindings
                // zeroes the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same monitor used for writing, so a concurrent clear is not half
            // seen.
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
        // No fields are observed, so every notification falls through to false and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written. Zeroing the flags only marks the pending rebind as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
