/*
 * Concrete binding for the like-users item that maps four ids to slots 1 to 4 and takes the root
 * as slot 0. The public constructor asks mapBindings for a 5-slot array, and the private one casts
 * the slots into the abstract holder's fields. It then clears the root's tag, registers itself on
 * the root and schedules a rebind.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class AdapterLayoutLikeUsersBindingImpl extends AdapterLayoutLikeUsersBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // No entry is needed for the root: it sits in slot 0 and becomes clParent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.lnHead, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_sub_name, 4);
    }

    public AdapterLayoutLikeUsersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots means the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdapterLayoutLikeUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // This runs after super, so clParent already refers to the root ConstraintLayout from slot
        // 0.
        clParent.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
