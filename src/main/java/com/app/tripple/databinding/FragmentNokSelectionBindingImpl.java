/*
 * Creates the NOK selection binding. The id table gives ten views slots 1 to 10 in an eleven-entry
 * array that mapBindings fills, and the private constructor casts those slots into the parent's
 * alphabetically ordered parameters; for example, btnNext comes first, from slot 10. The binding
 * writes nothing to its views and keeps one dirty bit, which invalidateAll sets with a rebind
 * request, hasPendingBindings reports and executeBindings clears.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentNokSelectionBindingImpl extends FragmentNokSelectionBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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

    public FragmentNokSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot 0 plus ten mapped views. The static table and the casts below must
        // stay in step with this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentNokSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.app.tripple.utility.CustomPrimaryNokImageView) bindings[4]
            , (com.app.tripple.utility.CustomSecondaryNokImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on its root view under the library key, so the view can hand it back
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the all-ones initializer of mDirtyFlags, so the flags settle at 0x1.
        // hasPendingBindings then stays true until executeBindings() clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flag is nonzero, for example right after construction until
            // the first executeBindings.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
