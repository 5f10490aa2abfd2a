/*
 * Builds the Discover binding from an inflated root. mapBindings walks the tree once and fills a
 * 13-slot array using the two static tables, and the constructor casts each slot into the parent's
 * fields. It then links the included toolbar and no-data bindings, tags the root with itself and
 * marks everything dirty. This screen has no variables or expressions, so a binding pass only
 * clears the flags and forwards to the two includes.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityDiscoverBindingImpl extends ActivityDiscoverBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 13 slots passed to mapBindings. The include entry for slot 0, the
        // root, puts layout_toolbar_text in slot 1 and layout_no_data in slot 2, each built as a
        // nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_text", "layout_no_data"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_text,
                R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        // Plain views found by id take slots 3 to 12. For example, editText_search maps to 6, and
        // the private constructor casts bindings[6] to AppCompatEditText for editTextSearch, so
        // changing a number here means changing the matching cast too.
        sViewsWithIds.put(R.id.layoutHeader, 3);
        sViewsWithIds.put(R.id.txtTrippleCount, 4);
        sViewsWithIds.put(R.id.layoutSearch, 5);
        sViewsWithIds.put(R.id.editText_search, 6);
        sViewsWithIds.put(R.id.txt_cancel, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.tabSearch, 9);
        sViewsWithIds.put(R.id.tabInvite, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.recyclerViewTripple, 12);
    }

    public ActivityDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.app.tripple.databinding.LayoutToolbarTextBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // link the included bindings back to this one
        if (this.layoutNoData != null) {
            // An include that was not found leaves its field null and is skipped. Otherwise the
            // nested binding's rebind requests are routed through this one.
            setContainedBinding(this.layoutNoData);
        }
        if (this.layoutToolbar != null) {
            setContainedBinding(this.layoutToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag id, so it can be fetched back from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Because the constructor ends with this call, the flags hold
                // 0x4 once construction finishes.
                mDirtyFlags = 0x4L;
        }
        // Each included binding keeps its own dirty state, so each must be invalidated separately
        // before the rebind is requested.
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
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutToolbar.hasPendingBindings()) {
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
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutNoData);
    }
    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
