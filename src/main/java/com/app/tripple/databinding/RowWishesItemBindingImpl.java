/*
 * Fills the seven fields of RowWishesItemBinding from an inflated row_wishes_item tree.
 * mapBindings collects the views into a seven-slot array, with the outer FrameLayout at slot 0 and
 * the six ids in sViewsWithIds at slots 1 to 6. The private constructor casts each slot to its
 * field type, clears the root's tag, attaches this binding to the root and marks it dirty. There
 * are no variables, so executeBindings only resets the flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class RowWishesItemBindingImpl extends RowWishesItemBinding {

    /**
     * These six ids and slots match the first six entries of the row_wish_item_2 mapping, so both
     * layouts share those view ids.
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
    }

    public RowWishesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RowWishesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical order. For example, flParent takes slot 0,
        // ivBookmark slot 6 and tvWishTitle slot 4.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.app.tripple.utility.CustomMediumImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // flParent is the outer layout, so this clears the root's plain tag. The binding reference
        // goes under the dataBinding key next.
        flParent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones field start value with 1, then asks the base class to schedule
     * executeBindings.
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
