/*
 * Builds the tabbed-screen binding from an inflated view tree. The include table puts the toolbar
 * layout's binding in slot 1, under the root in slot 0. The id table fills slots 2 to 5, and the
 * private constructor casts the six slots into the base fields. Each dirty, pending and rebind
 * step is forwarded to the toolbar binding as well.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityCoeMyPostBindingImpl extends ActivityCoeMyPostBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_text"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab items are listed councils first (slot 3) and answer second (slot 4), while the
        // constructor takes tabMyAnswer before tabMyCouncils, so it passes bindings[4] and then
        // bindings[3].
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tabMyCouncils, 3);
        sViewsWithIds.put(R.id.tabMyAnswer, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public ActivityCoeMyPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCoeMyPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.tripple.databinding.LayoutToolbarTextBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Hooks the toolbar binding to this parent only if the include produced one.
        ViewDataBinding layoutToolbar = this.layoutToolbar;
        if (layoutToolbar != null) {
            setContainedBinding(layoutToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also marks the toolbar dirty, so the next executeBindings pushes its bindings too.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the toolbar has changes that have not been executed.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the toolbar's pending bindings from inside this binding's pass.
        executeBindingsOn(layoutToolbar);
    }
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
