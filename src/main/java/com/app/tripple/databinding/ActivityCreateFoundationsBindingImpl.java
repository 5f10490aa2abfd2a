/*
 * Turns an inflated layout into the concrete binding by collecting seventeen array slots in one
 * pass. Slot 0 holds the root ConstraintLayout and slots 1 to 16 hold the views listed in the
 * static table; the views are then handed to the parent constructor. With no variables or observed
 * fields, the remaining methods keep only one dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ActivityCreateFoundationsBindingImpl extends ActivityCreateFoundationsBinding {

    /**
     * Resource-id-to-slot table; its sixteen entries plus the root account for the array size of
     * 17.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.et_url, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.et_description, 7);
        sViewsWithIds.put(R.id.tv_add_media, 8);
        sViewsWithIds.put(R.id.ll_add_media, 9);
        sViewsWithIds.put(R.id.plus_add_image, 10);
        sViewsWithIds.put(R.id.cardViewImage, 11);
        sViewsWithIds.put(R.id.iv_selected_image, 12);
        sViewsWithIds.put(R.id.iv_cross_icon, 13);
        sViewsWithIds.put(R.id.tv_post_btn, 14);
        sViewsWithIds.put(R.id.frameCreatePost, 15);
        sViewsWithIds.put(R.id.ib_create_post, 16);
    }

    public long mDirtyFlags = -1L;

    public ActivityCreateFoundationsBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The 17 equals the highest slot (16) plus one, and null passes no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityCreateFoundationsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are used in the parent's parameter order, not by number: bindings[11] for
        // cardViewImage comes first and bindings[14], cast to AppCompatButton, comes last.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root view under the dataBinding tag key, so it can be looked
        // up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks a pending rebind; no other bit is used because nothing else can
                // become dirty.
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
            // Clearing the flag is the whole job here, as no view receives bound values.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
