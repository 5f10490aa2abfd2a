/*
 * Finds the category label and line view in one pass over the inflated tree and hands them to the
 * base class, then tracks one dirty bit. Construction sets the bit and requests a rebind.
 * executeBindings only clears it, because nothing is written into the views.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutMarketCategoryBindingImpl extends LayoutMarketCategoryBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This initializer runs after the super constructor returns but before the constructor body,
     * so invalidateAll below still leaves the value at 1.
     */
    public long mDirtyFlags = -1;

    static {
        // Uses slots 1 and 2. With the root at slot 0, mapBindings gets an array size of 3.
        sViewsWithIds.put(R.id.txtCategory, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
    }

    public LayoutMarketCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutMarketCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the root first and the component last, so slot 2 (viewLine)
        // is passed before slot 1 (txtCategory).
        super(root, (View) bindings[2], (TextView) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the bit to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass; hasPendingBindings then reports false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, and any nonzero value reads as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never marks this binding dirty.
        return false;
    }
}
