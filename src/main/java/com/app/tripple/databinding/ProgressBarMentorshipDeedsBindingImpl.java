/*
 * Builds the mentorship-deeds progress binding over an inflated view tree and records whether a
 * rebind is pending. The public constructor asks mapBindings for a five-slot array holding the
 * root and four id-tagged views, and the private constructor casts those slots into the fields.
 * With no variables or expressions, a rebind only resets mDirtyFlags to zero and touches no view.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ProgressBarMentorshipDeedsBindingImpl extends ProgressBarMentorshipDeedsBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is kept for the root, so these four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.viewBar, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.text_view_progress, 4);
    }

    public ProgressBarMentorshipDeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids from sViewsWithIds; the count must cover the
        // highest index, here 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProgressBarMentorshipDeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map, not the parameter order, so progressBar reads slot 3 while
        // viewBar reads slot 2.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Removes the tag that mapBindings used on the root during the tree walk.
        this.consMentorshipDeed.setTag(null);
        // Attaches this binding to the root so a lookup on that view finds it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is always accessed under this instance's lock.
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
        // Returns true for every variable id while storing nothing, because the class declares no
        // variable fields.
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
            // Resetting the flag is all a rebind does here; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
