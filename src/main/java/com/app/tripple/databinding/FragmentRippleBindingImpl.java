/*
 * Links the inflated ripple-feed layout to its binding. mapBindings walks the view tree into a
 * ten-slot array using the static tables, and the private constructor passes those slots to the
 * superclass fields. mDirtyFlags, guarded by this object's lock, records pending work.
 * invalidateAll, hasPendingBindings and executeBindings each act on it first and then on the two
 * included bindings.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;


import com.app.tripple.R;

public class FragmentRippleBindingImpl extends FragmentRippleBinding  {

    /**
     * Sized 10 to match the count given to mapBindings: slot 0 is the root, slots 1 and 2 are the
     * included layouts, and slots 3 to 9 are the views with ids.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"layout_item_toolbar", "layout_no_data"}, new int[] {1, 2},
                new int[] {R.layout.layout_item_toolbar, R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_profile_pic, 3);
        sViewsWithIds.put(R.id.imgMarketPlace, 4);
        sViewsWithIds.put(R.id.imgEye, 5);
        sViewsWithIds.put(R.id.tripple_text_small, 6);
        sViewsWithIds.put(R.id.refresh_ripple_feeds, 7);
        sViewsWithIds.put(R.id.rcv_ripple_post, 8);
        sViewsWithIds.put(R.id.mkLoader, 9);
    }

    public FragmentRippleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
            sIncludes, sViewsWithIds));
    }

    private FragmentRippleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so slot 5 is passed
        // before slot 4. A swapped entry would reach the wrong ImageView field with no cast error.
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.app.tripple.databinding.LayoutItemToolbarBinding) bindings[1]
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[2]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Makes this binding the container of each included binding, so their rebind requests go
        // through it. A null slot is skipped.
        if (this.layoutHeaderItem != null) {
            setContainedBinding(this.layoutHeaderItem);
        }
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeaderItem.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x4, so hasPendingBindings reports true until executeBindings()
            // sets the flags to 0.
            mDirtyFlags = 0x4L;
        }
        layoutHeaderItem.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the included bindings run, so an invalidateAll that
            // arrives meanwhile leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeaderItem);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and reports true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
