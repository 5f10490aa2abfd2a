/*
 * Builds an ActivityDefaultBinding from an inflated activity_default view tree. It maps ids to
 * slots, casts the slots into the parent's fields, tags the root with this binding and marks it
 * dirty. No variables are bound, so executeBindings only resets the dirty flags.
 */
package com.weltezo.databinding;

import android.view.View;

import com.weltezo.R;

public class ActivityDefaultBindingImpl extends ActivityDefaultBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Uses slots 1 to 6, with slot 0 for the root; for example, R.id.btnTakePicture lands in
        // slot 4 and is cast to CameraVideoButton.
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
        sViewsWithIds.put(R.id.btnTakePicture, 4);
        sViewsWithIds.put(R.id.btnGallery, 5);
        sViewsWithIds.put(R.id.btnSwitchCamera, 6);
    }
    public long mDirtyFlags = -1L;

    public ActivityDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 0 is a LinearLayoutCompat rather than a ConstraintLayout, and its tag is
        // cleared before this binding tags the root.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.iammert.library.cameravideobuttonlib.CameraVideoButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and requests a rebind, so the first executeBindings is scheduled
        // right after construction.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
