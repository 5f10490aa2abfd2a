/*
 * Resolves a layout's five views into typed fields when constructed, and afterwards only tracks
 * whether a binding pass is pending. Its table puts the progress indicator in slot 2, its text
 * view in slot 3 and the image in slot 4, with the LinearLayout in slot 0.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutProgressHistoryMemoryBindingImpl extends LayoutProgressHistoryMemoryBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consMemoryDeed, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.text_view_progress, 3);
        sViewsWithIds.put(R.id.image, 4);
    }

    public LayoutProgressHistoryMemoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutProgressHistoryMemoryBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // The image argument reads bindings[4] and the indicator reads bindings[2], matching the
        // table. Reading the wrong slot would throw ClassCastException.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.lnMemory.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after the tag is set, so the pass it requests runs on a binding already stored on
        // the root.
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
        // Requests a pass through the base class. The flag is set first, so hasPendingBindings
        // already reports true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
