/*
 * Fills LayoutToolbarImageBinding from an inflated view tree and tracks pending bind work. The
 * public constructor maps views into six slots with ViewDataBinding.mapBindings and the static id
 * table. The private constructor casts each slot into the parent's fields. No variables or
 * includes exist, so a bind pass only resets dirtyFlags under this object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutToolbarImageBindingImpl extends LayoutToolbarImageBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids take slots 1 through 5. For example, R.id.imgFilter goes to slot 5, which becomes
        // imgFilter even though it is the second argument to super.
        sparseIntArray.put(R.id.imgBack, 1);
        viewsWithIds.put(R.id.imgRipple, 2);
        viewsWithIds.put(R.id.layoutFilter, 3);
        viewsWithIds.put(R.id.txtSelect, 4);
        viewsWithIds.put(R.id.imgFilter, 5);
    }

    public LayoutToolbarImageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout's views once and hands them to the field constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    private LayoutToolbarImageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is not kept in a field; layoutFilter is the one found
        // at slot 3.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[4]);
        // Every bit is set until invalidateAll below sets the value to 1L.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding look up this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply beyond clearing the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings stays true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }
}
