/*
 * Builds the deed history item binding from a ten-slot array that mapBindings fills: the root at
 * 0, the progress container at 1, its four included progress-bar layouts at 2 to 5, and the
 * remaining id-bearing views at 6 to 9. After the constructor links the four includes as children
 * and tags the root, invalidateAll marks everything dirty and asks for a rebind. invalidateAll,
 * hasPendingBindings and executeBindings all visit the includes in slot order (memory, charity,
 * mentorship, health), and this class binds no values of its own.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutItemDeedHistoryBindingImpl extends LayoutItemDeedHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes are children of slot 1, the layoutProgress container, not of the root;
        // memory, charity, mentorship and health map to slots 2, 3, 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar_memory_deeds", "progress_bar_charity_deeds", "progress_bar_mentorship_deeds", "progress_bar_health_deeds"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.progress_bar_memory_deeds,
                R.layout.progress_bar_charity_deeds,
                R.layout.progress_bar_mentorship_deeds,
                R.layout.progress_bar_health_deeds});
        // The remaining ids take slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAchieved, 6);
        sViewsWithIds.put(R.id.txtSubmitted, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.view, 9);
    }

    public LayoutItemDeedHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 = root, container, four includes and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemDeedHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Include slots do not follow field order: memory is bindings[2], charity bindings[3],
        // mentor bindings[4] and health bindings[5], while the base constructor takes charity,
        // health, memory, mentor.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.app.tripple.databinding.ProgressBarCharityDeedsBinding) bindings[3]
            , (com.app.tripple.databinding.ProgressBarHealthDeedsBinding) bindings[5]
            , (com.app.tripple.databinding.ProgressBarMemoryDeedsBinding) bindings[2]
            , (com.app.tripple.databinding.ProgressBarMentorshipDeedsBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // The container slot has its tag reset after mapping, like the root further down.
        this.layoutProgress.setTag(null);
        // Included bindings point back to this one as their container.
        ViewDataBinding layoutProgressCharity = this.layoutProgressCharity;
        if (layoutProgressCharity != null) {
            setContainedBinding(layoutProgressCharity);
        }
        ViewDataBinding layoutProgressHealth = this.layoutProgressHealth;
        if (layoutProgressHealth != null) {
            setContainedBinding(layoutProgressHealth);
        }
        ViewDataBinding layoutProgressMemory = this.layoutProgressMemory;
        if (layoutProgressMemory != null) {
            setContainedBinding(layoutProgressMemory);
        }
        ViewDataBinding layoutProgressMentor = this.layoutProgressMentor;
        if (layoutProgressMentor != null) {
            setContainedBinding(layoutProgressMentor);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x10 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, matching the count of 4 given to the base constructor; it only
                // needs to be nonzero.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated outside the lock, in slot order, before the single
        // requestRebind.
        layoutProgressMemory.invalidateAll();
        layoutProgressCharity.invalidateAll();
        layoutProgressMentor.invalidateAll();
        layoutProgressHealth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include that is dirty.
        if (layoutProgressMemory.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressCharity.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressMentor.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressHealth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included bindings.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes execute, so an invalidateAll arriving
            // during the pass leaves the flag set.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutProgressMemory);
        executeBindingsOn(layoutProgressCharity);
        executeBindingsOn(layoutProgressMentor);
        executeBindingsOn(layoutProgressHealth);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so field changes never cause a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
