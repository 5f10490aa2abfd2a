/*
 * Builds the binding for the sent list from an inflated view tree. mapBindings fills a three-slot
 * array, the root sits in a FrameLayout in slot 0, and the private constructor casts the slots
 * into base class fields. A rebind only clears the dirty flags and runs the included no-data
 * binding, which invalidation and the pending check also consult.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class FragmentSentBindingImpl extends FragmentSentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding is pending until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 holds the layout_no_data include in slot 1, and rv_sent takes slot 2,
        // so 3 slots are needed in total.
        sIncludes.setIncludes(0, new String[]{"layout_no_data"}, new int[]{1}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_sent, 2);
    }

    public FragmentSentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes layoutNoData and slot 2 becomes rvSent, matching the table above.
        super(bindingComponent, root, (LayoutNoDataBinding) bindings[1], (RecyclerView) bindings[2]);
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later binding lookup on the same view return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and this method always sets 2.
            this.mDirtyFlags = 2;
        }
        this.layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when the local flags are zero.
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the included binding runs its pending
            // work.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
