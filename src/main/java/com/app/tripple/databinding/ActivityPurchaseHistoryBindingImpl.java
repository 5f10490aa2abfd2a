/*
 * Maps the purchase history layout into six slots and passes them to
 * ActivityPurchaseHistoryBinding, with two included layouts held as child bindings. Rebinding fans
 * out to both children. invalidateAll marks this binding, then the toolbar, then the no-data
 * layout. hasPendingBindings checks the three in that same order. executeBindings clears this
 * binding's flag and then runs each child's pending bindings. No variables are bound.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityPurchaseHistoryBindingImpl extends ActivityPurchaseHistoryBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, toolbar 1, no-data 2, and three id views in slots 3 to 5. Both
        // includes sit directly inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar_image_text", "layout_no_data"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_toolbar_image_text, R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.mkLoader, 5);
    }

    public ActivityPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes lets slots 1 and 2 hold bindings, which the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[2]
            , (com.app.tripple.databinding.LayoutToolbarImageTextBinding) bindings[1]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Both includes are registered as children, so each routes its rebind requests through
        // this binding.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, just above the two local field slots.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated in turn, so one pass redoes all three bindings.
        layoutToolbar.invalidateAll();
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
        // The children are checked only after this binding's own flag; the first one with pending
        // work returns true.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the value is ignored and true comes back for any id.
            return variableSet;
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
        // The toolbar runs before the no-data layout, after this binding's flag has been cleared.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
