/*
 * Connects the family search layout to FragmentMyFamilySearchBinding. mapBindings fills a 23-slot
 * array: slot 0 is the root, slot 1 is the layout_no_data binding built from sIncludes, and slots
 * 2 to 22 are the views in sViewsWithIds. After the superclass stores them, this binding registers
 * itself as the container of the included binding. Invalidation, pending checks and execution are
 * all passed on to layoutNoData, so it is refreshed with this binding.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentMyFamilySearchBindingImpl extends FragmentMyFamilySearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 23, the same as the bindings array; index 0 records that the root contains
        // layout_no_data, whose binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {R.layout.layout_no_data});
        // Id mappings start at 2 because slot 1 is taken by the include and slot 0 by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_family, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_tree, 5);
        sViewsWithIds.put(R.id.con_request, 6);
        sViewsWithIds.put(R.id.tv_request, 7);
        sViewsWithIds.put(R.id.img_more, 8);
        sViewsWithIds.put(R.id.rv_request, 9);
        sViewsWithIds.put(R.id.viewRequest, 10);
        sViewsWithIds.put(R.id.layoutAddFamily, 11);
        sViewsWithIds.put(R.id.civ_user_pic, 12);
        sViewsWithIds.put(R.id.iv_add_new_family, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.editText_search, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.con_primary, 17);
        sViewsWithIds.put(R.id.tv_primary_title, 18);
        sViewsWithIds.put(R.id.rv_members, 19);
        sViewsWithIds.put(R.id.layoutUser, 20);
        sViewsWithIds.put(R.id.txtUserCount, 21);
        sViewsWithIds.put(R.id.rvConnections, 22);
    }

    public FragmentMyFamilySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both tables are passed, so one pass over the tree fills the view slots and builds the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyFamilySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: civUserPic is first but comes from slot 12, and
        // layoutNoData is eleventh and comes from slot 1.
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[22]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[10]
            );
        // Mark this binding as the container of the included layout.
        if (this.layoutNoData != null) {
            // Makes the included binding treat this one as its container.
            setContainedBinding(this.layoutNoData);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; any non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Also marks the included layout dirty, so both rebind on the next pass.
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
        // Reports pending work left in the included layout even after this binding's flags are
        // cleared.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // Clears the dirty flags, then runs the included layout's bindings.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the included binding's own pending bindings after this binding's
        // flags have been cleared.
        executeBindingsOn(layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything; the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field change leads to a rebind.
        return false;
    }
}
