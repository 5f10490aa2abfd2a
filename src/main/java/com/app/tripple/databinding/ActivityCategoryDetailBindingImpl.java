/*
 * Binds the category detail layout, which includes the no-data layout at slot 1. mapBindings
 * inflates the include's binding into that slot, and the constructor adopts it with
 * setContainedBinding. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's flag first and then forward to the included binding. A rebind of the parent therefore
 * always carries the child along.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityCategoryDetailBindingImpl extends ActivityCategoryDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 must equal the bindings array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the root (index 0) contains one include, layout_no_data, whose binding
        // goes into slot 1 of the array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {com.app.tripple.R.layout.layout_no_data});
        // The ids start at 2 because slot 1 is taken by the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.imgRipple, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.mkLoader, 8);
    }

    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 is the root, the include at slot 1, and seven ids at slots 2 to 8. This call
        // also passes sIncludes, so slot 1 holds a LayoutNoDataBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LayoutNoDataBinding rather than a view, because of the include
        // declared in sIncludes.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // the included layout's binding is contained in this one
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This flag uses the value 0x2, not 0x1. Only zero versus nonzero is tested below.
                mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty as well, so both rebind on the next pass.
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
        // Reports pending even when this flag is 0 if the child still has work, so
        // executePendingBindings does not skip a dirty child.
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
        // Runs the child's pass after clearing this flag, so the included layout is refreshed each
        // time this one is.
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
