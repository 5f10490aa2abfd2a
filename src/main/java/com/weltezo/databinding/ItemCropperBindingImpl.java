/*
 * Builds an ItemCropperBinding from an inflated item_cropper view tree. mapBindings fills five
 * slots, and the private constructor casts slots 1 to 4 into the parent's fields. It also clears
 * the root ConstraintLayout's tag and registers this binding on the root. With no variables,
 * executeBindings only clears the dirty flags.
 */
package com.weltezo.databinding;

import android.view.View;

import com.weltezo.R;

public class ItemCropperBindingImpl extends ItemCropperBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order differs from the parent's field order: img_photo is slot 1 but the
        // constructor's second argument.
        sViewsWithIds.put(R.id.img_photo, 1);
        sViewsWithIds.put(R.id.fl_mask, 2);
        sViewsWithIds.put(R.id.iv_play_pause, 3);
        sViewsWithIds.put(R.id.progress_circular, 4);
    }
    public long mDirtyFlags = -1L;

    public ItemCropperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCropperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes first because the parent takes flMask first; swapping the indexes would
        // cast the wrong view.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit marks a pending rebind, and hasPendingBindings reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings() clears the flags.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
