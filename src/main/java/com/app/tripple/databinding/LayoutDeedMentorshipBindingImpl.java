/*
 * Implements the mentorship deed binding by finding its views once and keeping the included
 * mentorship progress binding in step with its own rebinds. The static tables define twelve slots:
 * root, include and ten views with ids. The public constructor maps them, and the private one
 * casts and links the include. invalidateAll sets mDirtyFlags and cascades to the include,
 * hasPendingBindings checks both, and executeBindings clears the flag before running the include.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutDeedMentorshipBindingImpl extends LayoutDeedMentorshipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 12 must cover every slot index used below, which runs from 0 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Registers layout_progress_mentorship as included under the slot-0 view, with its binding
        // held in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_progress_mentorship"}
            , new int[] {1}
            , new int[] {R.layout.layout_progress_mentorship});
        // Each id is paired with the slot the private constructor later casts; if these get out of
        // step, the wrong view lands in a field or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constDeed, 2);
        sViewsWithIds.put(R.id.txtMemoryDeed, 3);
        sViewsWithIds.put(R.id.txtDeedEarned, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.txtPostedDeeds, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.cardview, 8);
        sViewsWithIds.put(R.id.txtToEarn, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.layoutPost, 11);
    }

    public LayoutDeedMentorshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is passed straight to the private constructor and is not kept
        // afterward.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDeedMentorshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order follows the base constructor's parameters; for example, slot 11
        // becomes layoutPost and slot 10 becomes recyclerView.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.app.tripple.databinding.LayoutProgressMentorshipBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // link the included progress layout back to this binding
        ViewDataBinding containedBinding = this.consMemoryDeed;
        // Linking the include as contained makes its rebinds run from this binding's execution
        // pass.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the binding can be recovered from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Triggers the first rebind only after all fields are assigned and the include is linked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings() resets it to zero.
                mDirtyFlags = 0x2L;
        }
        // Also marks the include dirty, which keeps hasPendingBindings true through the include
        // until it has executed.
        consMemoryDeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // If this binding's own flag is set, the include is not queried.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consMemoryDeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses, so the two cannot interleave on
            // the flag.
            mDirtyFlags = 0;
        }
        // executeBindingsOn brings the include up to date within this call.
        executeBindingsOn(consMemoryDeed);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything, because no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change triggers a rebind.
        return false;
    }
}
