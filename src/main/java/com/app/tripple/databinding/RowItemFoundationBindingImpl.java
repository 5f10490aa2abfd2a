/*
 * Builds the foundation row binding over an inflated tree. mapBindings puts the root and nine
 * id-tagged views in a ten-slot array, and the private constructor casts each slot into its field,
 * with the root itself becoming clParent. As the row has no variables, binding state is only the
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class RowItemFoundationBindingImpl extends RowItemFoundationBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine ids fill slots 1 to 9; slot 0 is the root.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.iv_foundation, 2);
        sViewsWithIds.put(R.id.txtEnded, 3);
        sViewsWithIds.put(R.id.iv_completed, 4);
        sViewsWithIds.put(R.id.tv_foundation_name, 5);
        sViewsWithIds.put(R.id.tv_foundation_desc, 6);
        sViewsWithIds.put(R.id.iv_bookmark, 7);
        sViewsWithIds.put(R.id.iv_donated, 8);
        sViewsWithIds.put(R.id.rlBg, 9);
    }

    public RowItemFoundationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private RowItemFoundationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other rows, the root in slot 0 is kept as clParent; the other casts follow
        // the id map, so ivBookmark reads slot 7 and txtEnded slot 3.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]);
        // clParent is the root, so this clears the root's tag that mapBindings read during the
        // tree walk.
        this.clParent.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and asks for the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags all take this lock.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and keeps nothing, since the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
