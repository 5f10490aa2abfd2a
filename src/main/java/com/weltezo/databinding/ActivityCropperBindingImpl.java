/*
 * Builds an ActivityCropperBinding from an inflated activity_cropper view tree. The public
 * constructor has mapBindings collect the root and the thirteen id-bearing views into a slot
 * array. The private constructor casts those slots into the parent's fields, registers this object
 * on the root and marks it dirty. No variables are bound, so the rebind cycle only clears
 * mDirtyFlags.
 */
package com.weltezo.databinding;

import android.view.View;

import com.weltezo.R;

public class ActivityCropperBindingImpl extends ActivityCropperBinding  {

    /**
     * Maps each view id to a slot index. Slot 0 is the root, so ids use 1 to 13; for example,
     * R.id.tv_next goes to slot 13 and becomes tvNext.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_view, 1);
        sViewsWithIds.put(R.id.fl_cropper, 2);
        sViewsWithIds.put(R.id.fl_crop_view, 3);
        sViewsWithIds.put(R.id.snap_button, 4);
        sViewsWithIds.put(R.id.txtCrop, 5);
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.rv_images, 7);
        sViewsWithIds.put(R.id.ll_trimer, 8);
        sViewsWithIds.put(R.id.layoutBottom, 9);
        sViewsWithIds.put(R.id.txtCancel, 10);
        sViewsWithIds.put(R.id.txtFlip, 11);
        sViewsWithIds.put(R.id.rotate_button, 12);
        sViewsWithIds.put(R.id.tv_next, 13);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityCropperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 14 slots for the root plus 13 mapped views, and null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityCropperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slot 3 comes first as flCropView. A
        // wrong index here would either fail the cast or wire the wrong view.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.weltezo.view.K4LVideoTrimmer) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag was just cleared because the layout lookup no longer needs it.
        // Storing this under the dataBinding key lets the library find this binding from the root
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty flag; setting it and then requesting a rebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings() zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all executeBindings() does; no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
