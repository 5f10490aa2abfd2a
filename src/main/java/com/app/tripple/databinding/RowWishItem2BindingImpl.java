/*
 * Fills the ten fields of RowWishItem2Binding from the inflated row_wish_item_2 tree. mapBindings
 * places each id listed in sViewsWithIds at its slot in a ten-slot array, with the outer
 * LinearLayoutCompat at slot 0. The private constructor casts each slot to its field type, clears
 * the root's tag, attaches this binding to the root and marks everything dirty. There are no
 * variables, so executeBindings only resets the flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class RowWishItem2BindingImpl extends RowWishItem2Binding {

    /**
     * Slots run from 1 to 9 in the order listed, and slot 0 is the outer layout with no id entry.
     * To add a view, add its id at slot 10 and raise the length given to mapBindings from 10 to
     * 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_item, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.iv_contributed, 3);
        sViewsWithIds.put(R.id.tv_wish_title, 4);
        sViewsWithIds.put(R.id.tv_wish_detail, 5);
        sViewsWithIds.put(R.id.iv_bookmark, 6);
        sViewsWithIds.put(R.id.right_view, 7);
        sViewsWithIds.put(R.id.fl_edit, 8);
        sViewsWithIds.put(R.id.fl_delete, 9);
    }

    public RowWishItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private RowWishItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. dragItem
        // takes slot 1, flDelete slot 9, flEdit slot 8 and flParent slot 0, so any slot change
        // must also be made here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.app.tripple.utility.CustomMediumImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // flParent is slot 0, the outer layout, so this clears the root's plain tag. The binding
        // itself is kept under the separate dataBinding key set on the next line.
        flParent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Called last in the constructor. It overwrites the all-ones field start value with 1, so the
     * first executeBindings finds one pending bit to clear.
     */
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
    // dirty flag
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
