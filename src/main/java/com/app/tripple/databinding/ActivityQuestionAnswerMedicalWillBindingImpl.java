/*
 * Builds the question-and-answer screen binding from an inflated view tree. A static table maps
 * view ids to array slots, and mapBindings fills the array from the tree. The private constructor
 * casts each slot and hands it to the parent fields. A single dirty bit then records whether a
 * rebind is pending, and executeBindings only clears it, since the layout has no variables.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ActivityQuestionAnswerMedicalWillBindingImpl extends ActivityQuestionAnswerMedicalWillBinding {

    /**
     * Each id maps to a slot in the bindings array; slot 0 is kept for the root, so the numbers
     * run from 1 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_ripple_logo, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.seekbar, 4);
        sViewsWithIds.put(R.id.viewpager2, 5);
        sViewsWithIds.put(R.id.con_confirm_user, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.tv_previous, 8);
    }

    public ActivityQuestionAnswerMedicalWillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots are needed: the root at index 0 plus the eight ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityQuestionAnswerMedicalWillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.app.tripple.view.fragment.bubbleSeekbar.BubbleSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding as the root's tag lets a later binding lookup on the same view
        // return this object instead of binding it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit this layout uses, so
                // hasPendingBindings reports true until executeBindings runs.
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
        boolean variableSet = true;
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
}
