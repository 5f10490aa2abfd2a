/*
 * Builds the memory-deeds progress binding over an already inflated view tree and tracks whether a
 * rebind is pending. The public constructor has mapBindings collect the root and the four
 * id-tagged views into an array, and the private constructor casts each slot into its field. The
 * class has no variables or expressions, so executeBindings only clears mDirtyFlags and the views
 * keep whatever state callers set on them directly.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ProgressBarMemoryDeedsBindingImpl extends ProgressBarMemoryDeedsBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the mapped ids start at index 1.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.viewBar, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.text_view_progress, 4);
    }

    public ProgressBarMemoryDeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of five is the root slot plus the four mapped ids, and it must be at least the
        // highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProgressBarMemoryDeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id map rather than the parameter order: progressBar comes from slot 3
        // and viewBar from slot 2.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that mapBindings read from the root while it walked the tree.
        this.consMemoryDeed.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this same
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts in the dirty state so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as every other read and write of mDirtyFlags in this class.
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
        // Reports any variable id as set and keeps nothing, since the class has no fields that
        // could hold a variable.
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
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
