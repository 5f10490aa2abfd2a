/*
 * Builds this binding from an inflated view tree. mapBindings fills a ten-slot array using the
 * static id table and include table, and the private constructor casts each slot to its field
 * type. The included toolbar binding is registered as contained, and invalidateAll,
 * hasPendingBindings and executeBindings each forward to it. The only other state is the dirty
 * flag, since there are no variables or expressions to bind.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentDiscoverCouncilsBindingImpl extends FragmentDiscoverCouncilsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten slots; setIncludes records that the view in slot 0 holds the
        // layout_item_toolbar include, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_item_toolbar});
        // Maps each view id to its slot, so R.id.imgEye goes to 4 and bindings[4] is then passed
        // as imgEye.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_profile_pic, 2);
        sViewsWithIds.put(R.id.imgMarketPlace, 3);
        sViewsWithIds.put(R.id.imgEye, 4);
        sViewsWithIds.put(R.id.tripple_text_small, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.tabCouncils, 7);
        sViewsWithIds.put(R.id.tabQuestions, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    public FragmentDiscoverCouncilsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns slot 0 as the root layout, slot 1 as the toolbar
        // binding and slots 2 to 9 as the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverCouncilsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.app.tripple.databinding.LayoutItemToolbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // link the included toolbar binding back to this one
        if (this.layoutHeaderItem != null) {
            setContainedBinding(this.layoutHeaderItem);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mDirtyFlags initializer has already run once super returned, so this replaces its
        // all-ones value with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar binding dirty as well; unlike the constructor there is no null check
        // here, so the include must have been found.
        layoutHeaderItem.invalidateAll();
        // Schedules executePendingBindings for later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the toolbar still has some, even if this binding's own flags
        // are clear.
        if (layoutHeaderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags first; with no expressions of its own, the only work left is
            // running the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeaderItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change marks this binding dirty.
        return false;
    }
}
