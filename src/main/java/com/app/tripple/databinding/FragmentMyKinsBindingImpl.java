/*
 * Builds the kins screen's binding from an inflated view tree, including the bindings of its three
 * included layouts. The static tables tell mapBindings which slot of an 18-entry array each id'd
 * view or included layout fills. The private constructor casts those slots into the parent's
 * fields and registers the three nested bindings as children. After that, invalidateAll,
 * hasPendingBindings and executeBindings each act first on this binding's own flag and then on the
 * three children, so a rebind of this screen also rebinds the included layouts.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentMyKinsBindingImpl extends FragmentMyKinsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count passed to mapBindings below. The root takes slot 0, the
        // container takes slot 1, the included layouts take slots 2 to 4, and the id'd views take
        // slots 5 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root view in slot 0 includes layout_no_data, and that layout's binding lands in slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {4},
            new int[] {R.layout.layout_no_data});
        // Slot 1, the myKins container, includes the same item layout twice. The first copy fills
        // slot 2 (layoutPrimary) and the second fills slot 3 (layoutSecondary), as the
        // constructor's casts confirm.
        sIncludes.setIncludes(1, 
            new String[] {"item_search_friend", "item_search_friend"},
            new int[] {2, 3},
            new int[] {R.layout.item_search_friend,
                R.layout.item_search_friend});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_ripple, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.con_request, 8);
        sViewsWithIds.put(R.id.tv_request, 9);
        sViewsWithIds.put(R.id.img_more, 10);
        sViewsWithIds.put(R.id.rv_request, 11);
        sViewsWithIds.put(R.id.cons_kin_of, 12);
        sViewsWithIds.put(R.id.img_kin_of, 13);
        sViewsWithIds.put(R.id.tv_kin_of, 14);
        sViewsWithIds.put(R.id.rv_primary, 15);
        sViewsWithIds.put(R.id.img_my_kins, 16);
        sViewsWithIds.put(R.id.tv_my_kin, 17);
    }

    public FragmentMyKinsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 here must equal the IncludedLayouts size and cover the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyKinsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[4]
            , (com.app.tripple.databinding.ItemSearchFriendBinding) bindings[2]
            , (com.app.tripple.databinding.ItemSearchFriendBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // included layouts report back to this binding
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        if (this.layoutPrimary != null) {
            setContainedBinding(this.layoutPrimary);
        }
        if (this.layoutSecondary != null) {
            setContainedBinding(this.layoutSecondary);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 has no entry in the id table, so mapBindings found it by its tag; that tag is
        // cleared here, as slot 0's is above.
        this.myKins.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 3 (0x8), whereas the bindings without included layouts use
                // 0x1. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x8L;
        }
        // The children are marked dirty before requestRebind, so the scheduled pass finds work in
        // all three.
        this.layoutPrimary.invalidateAll();
        this.layoutSecondary.invalidateAll();
        this.layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0. It checks the children in order, stops
        // at the first one with pending work, and returns false only if all three are clean.
        if (layoutPrimary.hasPendingBindings()) {
            return true;
        }
        if (layoutSecondary.hasPendingBindings()) {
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
        // Once the own flag is cleared under the lock, each child's pending bindings run through
        // executeBindingsOn, in the same order invalidateAll marked them.
        executeBindingsOn(layoutPrimary);
        executeBindingsOn(layoutSecondary);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are kept: any id is accepted and its value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
