/*
 * Maps the media item layout's views into the binding and tracks whether a rebind is pending. The
 * constructor collects views into an array using the ids in sViewsWithIds and passes two of them
 * up. It then registers itself on the root view and marks itself dirty. executeBindings only
 * clears that flag, because no values are bound to any view.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutMediaItemBindingImpl extends LayoutMediaItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are still pending
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings returns: imgMedia goes to
        // bindings[1] and imgPlay to bindings[2], while slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.imgMedia, 1);
        sViewsWithIds.put(R.id.imgPlay, 2);
    }

    public LayoutMediaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root at slot 0 plus the two id slots, and the null means this
        // layout includes no other layouts.
        this(bindingComponent, root, LayoutMediaItemBindingImpl.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutMediaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance from the view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding as pending until executeBindings() resets the flag to 0.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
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
