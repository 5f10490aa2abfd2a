/*
 * Concrete binding for item_facebook_photos: mapBindings returns the root and the two mapped views
 * in a three-element array, and the constructor casts them into the base, tags the root with this
 * binding and starts with a pending rebind. The layout has no variables, so setVariable and
 * onFieldChange change nothing, and executeBindings just resets the dirty flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemFacebookPhotosBindingImpl extends ItemFacebookPhotosBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the image and slot 2 the check box; slot 0 stays for the root.
        sViewsWithIds.put(R.id.img_photo, 1);
        sViewsWithIds.put(R.id.rb_report, 2);
    }

    public ItemFacebookPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemFacebookPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: slot 2 is read as an AppCompatCheckBox, so a different
        // widget there would fail with a ClassCastException.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the dirty flag at 0x1, so hasPendingBindings returns true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
