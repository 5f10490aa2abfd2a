/*
 * Builds a FragmentAddFamilyMemeberBinding whose layout includes layout_no_data. sIncludes tells
 * mapBindings to put that include's LayoutNoDataBinding in slot 1, while sViewsWithIds places
 * plain views in slots 2 to 15 of a 16-slot array. After construction the child binding is
 * registered, and invalidateAll, hasPendingBindings and executeBindings each pass the call on to
 * it as well as handling this binding's own flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class FragmentAddFamilyMemeberBindingImpl extends FragmentAddFamilyMemeberBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 16 to match the bindings array. setIncludes records that the view at index 0, the
        // root, contains one include named layout_no_data, built from R.layout.layout_no_data,
        // whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {R.layout.layout_no_data});
        // Starts at slot 2 because slot 0 is the root and slot 1 the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_family, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.editText_search, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.layoutRelationShip, 7);
        sViewsWithIds.put(R.id.tv_choose_relationship, 8);
        sViewsWithIds.put(R.id.rv_relationship, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
        sViewsWithIds.put(R.id.txtConnectionCount, 11);
        sViewsWithIds.put(R.id.rv_friends, 12);
        sViewsWithIds.put(R.id.layoutUser, 13);
        sViewsWithIds.put(R.id.txtUserCount, 14);
        sViewsWithIds.put(R.id.rvConnections, 15);
    }

    public FragmentAddFamilyMemeberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes here, not null, is what makes slot 1 a LayoutNoDataBinding rather than
        // a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddFamilyMemeberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Registers layoutNoData as a child of this binding. This must come before invalidateAll,
        // which dereferences layoutNoData, so the layout must contain the include or construction
        // fails there.
        setContainedBinding(this.layoutNoData);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1; any non-zero value marks a pass as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full rebind also refreshes the included layout.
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
        // Reports pending if either this binding or the child has work, so a caller waiting on
        // this also waits for the included layout.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pass after this binding's own flag is cleared, outside the lock.
        executeBindingsOn(layoutNoData);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
