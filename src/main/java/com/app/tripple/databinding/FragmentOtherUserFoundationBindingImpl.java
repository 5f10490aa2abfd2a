/*
 * Builds the foundation screen binding from an inflated root. The static tables assign the
 * included empty-state layout to slot 1 and the views with ids to slots 2 to 9, and mapBindings
 * fills a 10-slot array from them. The constructor casts the slots, registers the include as a
 * child and requests a first bind. Every dirty-flag method also consults the child binding, so the
 * empty-state layout refreshes whenever this binding does.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentOtherUserFoundationBindingImpl extends FragmentOtherUserFoundationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots: slot 0 is the root, slot 1 is the include and slots 2 to 9 are
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include's parent is slot 0, the root layout itself. Its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {R.layout.layout_no_data});
        // Slot numbers here must agree with the cast indexes in the private constructor. For
        // example, swipeRefresh at slot 2 is cast from bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.ll_filter, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.tv_location_filter, 5);
        sViewsWithIds.put(R.id.rv_category_Apply, 6);
        sViewsWithIds.put(R.id.rv_foundation, 7);
        sViewsWithIds.put(R.id.mkLoader, 8);
        sViewsWithIds.put(R.id.rv_foundation_wish, 9);
    }

    public FragmentOtherUserFoundationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes the same count of 10 that the includes table was sized with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOtherUserFoundationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes layoutNoData, the child binding that the methods below delegate to.
        super(bindingComponent, root
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // the included layout reports to this binding as its container
        if (this.layoutNoData != null) {
            // Making this binding the container links the include to it as its parent binding.
            setContainedBinding(this.layoutNoData);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding as pending until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh also redraws the empty-state layout.
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the child is pending, even when this binding's own flags are
        // zero.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the child has bindings to execute. This binding just clears its own flags.
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
