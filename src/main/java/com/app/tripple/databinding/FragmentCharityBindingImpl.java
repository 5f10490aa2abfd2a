/*
 * Builds the concrete binding for FragmentCharityBinding, including a nested binding for an
 * included toolbar layout. The static tables tell mapBindings that slot 1 holds a binding inflated
 * from layout_item_toolbar and that ten view ids fill slots 2 to 11. The constructor casts the 12
 * slots into the parent's fields, registers the toolbar as a contained binding, tags the root and
 * invalidates both bindings. Each rebind-cycle method also forwards to the toolbar binding:
 * invalidation invalidates it, the pending check consults it, and executeBindings runs its
 * bindings after clearing this object's flags.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentCharityBindingImpl extends FragmentCharityBinding{

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 12 matches the slot count given to mapBindings. setIncludes(0, ...) says
        // the include sits inside slot 0, the root, and that its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"layout_item_toolbar"}
            , new int[] {1}
            , new int[] {com.app.tripple.R.layout.layout_item_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civ_profile_pic, 2);
        sViewsWithIds.put(R.id.imgEyeLock, 3);
        sViewsWithIds.put(R.id.imgMarketPlace, 4);
        sViewsWithIds.put(R.id.imgEye, 5);
        sViewsWithIds.put(R.id.tripple_text_small, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.tabFoundation, 8);
        sViewsWithIds.put(R.id.tabCommunity, 9);
        sViewsWithIds.put(R.id.tabWishes, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    public FragmentCharityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCharityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.app.tripple.databinding.LayoutItemToolbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // the included toolbar binding is contained in this one
        ViewDataBinding layoutHeaderItem = this.layoutHeaderItem;
        // Registering the child as contained routes its rebind requests through this binding, so
        // it does not schedule a pass of its own.
        if (layoutHeaderItem != null) {
            setContainedBinding(layoutHeaderItem);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // This runs after the flags are cleared, so the toolbar binding's pending work is done in
        // the same pass as this one.
        executeBindingsOn(layoutHeaderItem);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's marker bit; any nonzero value keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the one scheduled pass covers both
        // bindings.
        layoutHeaderItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar binding still counts as pending here: with this
        // object's flags at 0 and the child dirty, the method returns true.
        if (layoutHeaderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds -1L until invalidateAll in the constructor sets it to 0x2.
     */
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
