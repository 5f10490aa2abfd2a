/*
 * Builds the search screen binding from an inflated view tree. mapBindings fills a six-slot array
 * from the static include and id tables, and the private constructor casts each slot into a base
 * class field. The binding holds no variables or expressions, so its dirty flags only record that
 * a rebind is pending. A rebind clears the flags and then runs the included no-data binding, and
 * invalidation and the pending check also reach into that child.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;
import com.tuyenmonkey.mkloader.MKLoader;

public class FragmentSearchFoundationBindingImpl extends FragmentSearchFoundationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a new instance counts as pending until executeBindings() clears the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the root and holds one include, layout_no_data, which takes slot 1. The four
        // id-mapped views fill slots 2 to 5, so the array has 6 slots.
        sIncludes.setIncludes(0, new String[]{"layout_no_data"}, new int[]{1}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads these same indices, so changing a slot here means changing
        // its cast there too.
        sViewsWithIds.put(R.id.editText_search, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.rv_foundation, 4);
        sViewsWithIds.put(R.id.mkLoader, 5);
    }

    public FragmentSearchFoundationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSearchFoundationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, not the parameter order: editText_search is slot 2 but the
        // first view argument, and tv_cancel is slot 3 but the last.
        super(bindingComponent, root, (AppCompatEditText) bindings[2], (LayoutNoDataBinding) bindings[1], (MKLoader) bindings[5], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3]);
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // A pending change inside the included layout also counts, even when this binding's own
        // flags are clear.
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock, and the included binding then runs its own
            // pending work outside it.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no observed field triggers a rebind.
        return false;
    }
}
