/*
 * Wires the list layout to its binding, including the nested layout_no_data binding. mapBindings
 * fills six slots from both an include table and an id table. The constructor casts the slots into
 * fields and links the nested binding. Invalidation, the pending check and the bind pass each
 * cover both this binding and the nested one, so the two stay in step.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.tripple.R;
import com.tuyenmonkey.mkloader.MKLoader;

import fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView;

public class LayoutRecyclerviewBindingImpl extends LayoutRecyclerviewBinding {


    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;

    static {
        // The six slots are: 0 the root SwipeRefreshLayout, 1 an unnamed ConstraintLayout, 2 the
        // included binding, and 3 to 5 the id-mapped views.
        includedLayouts = new IncludedLayouts(6);
        // The view in slot 1 holds an include of layout_no_data, and that include's binding is
        // placed in slot 2.
        includedLayouts.setIncludes(1,
                new String[]{"layout_no_data"},
                new int[]{2},
                new int[]{R.layout.layout_no_data});

        // Ids start at slot 3 because slots 0 to 2 are already taken by the root, the container
        // and the included binding.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.recyclerView, 3);
        idToIndex.put(R.id.mkLoader, 4);
        idToIndex.put(R.id.recyclerViewFast, 5);
    }


    public long dirtyFlags = -1L;

    public LayoutRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, idToIndex));
    }

    private LayoutRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // swipeRefresh comes from slot 0, the root itself, so the same view is both a field and
        // the view tagged with this binding.
        super(bindingComponent, root, (LayoutNoDataBinding) bindings[2], (MKLoader) bindings[4], (RecyclerView) bindings[3],
                (AlphabetIndexFastScrollRecyclerView) bindings[5], (SwipeRefreshLayout) bindings[0]);

        // link the included layout back to this binding
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        // Slot 1 has no field; only its tag is cleared.
        ConstraintLayout mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is this binding's all-dirty mark. Any nonzero value makes hasPendingBindings
            // return true.
            dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so both are rebound in the next pass.
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing this binding's lock, so the nested binding's lock is never taken
        // while this one is held.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Flags are cleared before the nested pass. A request made during that pass therefore
            // marks this binding dirty again instead of being wiped.
            dirtyFlags = 0x0L;
        }
        // After clearing its own flags, calls executeBindingsOn on the included binding.
        executeBindingsOn(layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
