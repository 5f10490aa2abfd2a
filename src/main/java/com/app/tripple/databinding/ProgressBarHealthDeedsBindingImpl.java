/*
 * Fills ProgressBarHealthDeedsBinding from a mapped layout of four children and a ConstraintLayout
 * root, stores itself on the root and keeps one dirty flag. executeBindings only clears that flag,
 * since no values are bound.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProgressBarHealthDeedsBindingImpl extends ProgressBarHealthDeedsBinding  {

    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        // These indexes fix each child's slot in the array, and the casts in the private
        // constructor rely on them; for example, slot 3 must hold the CircularProgressIndicator.
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.image, 1);
        sViewIdIndexes.put(R.id.viewBar, 2);
        sViewIdIndexes.put(R.id.progress_bar, 3);
        sViewIdIndexes.put(R.id.text_view_progress, 4);
    }

    public ProgressBarHealthDeedsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdIndexes));
    }
    private ProgressBarHealthDeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // consHealthDeed came from slot 0, the root, so this clears the root's tag.
        this.consHealthDeed.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The initial all-ones mDirtyFlags becomes 1 here, and a rebind is requested.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false: the base class was given zero observable fields, so none can change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Within this class only hasPendingBindings reads the flag, so clearing it is the entire pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
