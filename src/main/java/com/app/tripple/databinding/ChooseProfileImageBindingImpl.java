/*
 * Connects the chooser layout to its binding. A static table assigns four view ids to array slots,
 * the constructor fills the parent's fields from those slots, and a dirty flag records whether a
 * rebind is pending. Nothing is bound, so a rebind only clears the flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ChooseProfileImageBindingImpl extends ChooseProfileImageBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root layout, so these ids take slots 1 to 4.
        sViewsWithIds.put(R.id.slider_bar, 1);
        sViewsWithIds.put(R.id.camera, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.gallery, 4);
    }

    public ChooseProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChooseProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not argument order: divider is slot 3, slider bar slot 1, camera
        // slot 2 and gallery slot 4.
        super(root
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After this call mDirtyFlags is 1, replacing the all-ones value set by its field
        // initializer.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
