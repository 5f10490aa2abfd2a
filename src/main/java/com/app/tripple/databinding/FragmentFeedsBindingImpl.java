/*
 * Builds the feeds binding from an inflated root. mapBindings uses both an include table and a
 * view id table to fill 16 slots. Slots 1 and 2 receive binding objects for the two included
 * layouts, and the constructor links them as contained bindings. invalidateAll, hasPendingBindings
 * and executeBindings each handle this binding's flag and then both included bindings, so one
 * rebind pass covers all three.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class FragmentFeedsBindingImpl extends FragmentFeedsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the slot array passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root view at slot 0 contains two includes. The layout_item_toolbar binding goes into
        // slot 1 and the layout_no_data binding into slot 2.
        sIncludes.setIncludes(0
            , new String[] {"layout_item_toolbar", "layout_no_data"}
            , new int[] {1, 2}
            , new int[] {com.app.tripple.R.layout.layout_item_toolbar,
                com.app.tripple.R.layout.layout_no_data});
        // Plain view ids start at slot 3, because slots 1 and 2 are taken by the included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTracker, 3);
        sViewsWithIds.put(R.id.txtPercentage, 4);
        sViewsWithIds.put(R.id.progressBarTracker, 5);
        sViewsWithIds.put(R.id.btnCompleteProfile, 6);
        sViewsWithIds.put(R.id.imgCloseTracker, 7);
        sViewsWithIds.put(R.id.civ_profile_pic, 8);
        sViewsWithIds.put(R.id.imgMarketPlace, 9);
        sViewsWithIds.put(R.id.imgEye, 10);
        sViewsWithIds.put(R.id.tripple_text_small, 11);
        sViewsWithIds.put(R.id.refresh_feeds, 12);
        sViewsWithIds.put(R.id.rcv_ripple_post, 13);
        sViewsWithIds.put(R.id.mkLoader, 14);
        sViewsWithIds.put(R.id.feed_header_group, 15);
    }

    public FragmentFeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 are cast to binding classes, not views, because mapBindings stores the
     * included layouts' bindings there.
     */
    private FragmentFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.app.tripple.databinding.LayoutItemToolbarBinding) bindings[1]
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[14]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of each included binding. This is done before
        // invalidateAll below, so the children's first rebind requests already pass through this
        // binding.
        setContainedBinding(this.layoutHeaderItem);
        setContainedBinding(this.layoutNoData);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two local field slots reserved by the parent constructor. It
                // only marks that a rebind is owed.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included bindings too, so refreshing the screen also marks the toolbar
        // and no-data layouts dirty.
        layoutHeaderItem.invalidateAll();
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
        // The own flag is checked under the lock, and the children are asked outside it. Pending
        // work in either included binding also counts as pending here.
        if (layoutHeaderItem.hasPendingBindings()) {
            return true;
        }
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
        // executeBindingsOn runs each included binding's pending work within this pass, after this
        // binding's flag has been cleared.
        executeBindingsOn(layoutHeaderItem);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
