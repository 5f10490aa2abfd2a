/*
 * Binds item_add_album_new through a three-slot array: the root ConstraintLayout at 0, a nested
 * ConstraintLayout at 1 and an ImageView at 2. The private constructor casts slots 1 and 2 into
 * the parent's fields and clears the root's plain tag. It stores this binding on the root before
 * invalidateAll schedules the first rebind.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ItemAddAlbumNewBindingImpl extends ItemAddAlbumNewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_parent_add_image, 1);
        sViewsWithIds.put(R.id.plus_add_image, 2);
    }
    public long mDirtyFlags = -1L;

    public ItemAddAlbumNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 = the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemAddAlbumNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Uses a keyed tag, kept apart from the plain tag cleared just above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Sets the flag under the lock, then calls requestRebind().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag to 0.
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
        // Returns true for any id; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
