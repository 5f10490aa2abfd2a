/*
 * Creates the binding for one layout by mapping view IDs to array slots and casting the slots into
 * the superclass's fields. It then stores the binding on the root and requests a first pass.
 * Afterwards the only state is a dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutProgressMentorshipBindingImpl extends LayoutProgressMentorshipBinding  {

    /**
     * progress_bar_mentor maps to 3 and text_view_progress_mentor to 4, so those slots become
     * progressBarMentor and textViewProgressMentor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consMemoryDeed, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.progress_bar_mentor, 3);
        sViewsWithIds.put(R.id.text_view_progress_mentor, 4);
    }

    public LayoutProgressMentorshipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutProgressMentorshipBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // If a view under one of these IDs has a different type, its cast throws
        // ClassCastException.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mDirtyFlags = -1;
        this.lnMemory.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id; no variable is stored or applied.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
