/*
 * Builds the view slots for a layout that includes a nested layout, and keeps the nested binding
 * in step with its own refresh cycle. mapBindings fills a 10-slot array: slot 0 is the root, slot
 * 1 receives a LayoutNoDataBinding created from the include described in sIncludes, and slots 2 to
 * 9 come from sViewsWithIds. Each invalidate, pending check and execute also reaches that nested
 * binding after this binding handles its own flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentAllFoundationBindingImpl extends FragmentAllFoundationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the slot array. setIncludes(0, ...) says that inside slot 0, the root,
        // the include named layout_no_data goes to slot 1 and uses R.layout.layout_no_data, so
        // mapBindings places a binding object there, not a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {com.app.tripple.R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.ll_filter, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.tv_location_filter, 5);
        sViewsWithIds.put(R.id.rv_category_Apply, 6);
        sViewsWithIds.put(R.id.rv_foundation, 7);
        sViewsWithIds.put(R.id.rv_foundation_wish, 8);
        sViewsWithIds.put(R.id.mkLoader, 9);
    }

    public FragmentAllFoundationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAllFoundationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Marks layoutNoData as contained in this binding, so its rebind requests go through this
        // one; this comes before invalidateAll, which also invalidates the nested binding.
        setContainedBinding(this.layoutNoData);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1; any non-zero value still counts as pending.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the nested binding counts too, so this returns true even when this
        // binding's own flag is 0.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flag is cleared, the nested binding gets its pending bindings run.
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
