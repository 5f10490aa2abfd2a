/*
 * Wires a ConstraintLayout root and its one id-bearing CircularImageView into the base binding,
 * using the root itself as the parent field. As in the other bindings here, invalidateAll() sets a
 * dirty flag that executeBindings() clears, with nothing else to bind.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class OtherProfilePendingRequestRecyclerBindingImpl extends OtherProfilePendingRequestRecyclerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id entry; the root is slot 0 and needs none.
        sViewsWithIds.put(R.id.pending_req_img, 1);
    }

    public OtherProfilePendingRequestRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and pending_req_img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OtherProfilePendingRequestRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the parent field, so parent and root are the same view.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            );
        // Clears the root's plain tag through parent. The dataBinding key set next is a separate
        // keyed tag, so the two do not overwrite each other.
        this.parent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as the reader and executeBindings(); keeps the 64-bit write whole and visible.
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
    // non-zero while a rebind is pending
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
