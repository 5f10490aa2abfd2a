/*
 * Binds item_add_album, whose root is itself the LinearLayout field, so mapBindings fills two
 * slots: the root at 0 and the ImageView at 1. Construction clears the root's plain tag, tags the
 * root with this binding and calls invalidateAll. executeBindings only clears the dirty flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ItemAddAlbumBindingImpl extends ItemAddAlbumBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The only id mapped is the ImageView, at slot 1.
        sViewsWithIds.put(R.id.plus_add_image, 1);
    }
    /**
     * -1 keeps the binding pending until executeBindings() resets it.
     */
    public long mDirtyFlags = -1L;

    public ItemAddAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 = the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemAddAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so llAddMedia and the root view are the same object.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag through the field, which holds the root from slot 0.
        this.llAddMedia.setTag(null);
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
        // Returns true for any id; there is no variable to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
