/*
 * Binds the council sub-category search layout from five slots: the root at 0 and four id-mapped
 * views at 1 to 4. The empty-state include is found by its id rather than through an include
 * table, so the constructor binds it directly. A single dirty flag under this object's lock is set
 * by invalidateAll and cleared by executeBindings.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;


import com.app.tripple.R;

public class FragmentSearchCouncilSubCategoryBindingImpl extends FragmentSearchCouncilSubCategoryBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include's root view goes to slot 1 as a plain View. The constructor turns it into a
        // LayoutNoSubCategoryBinding.
        sViewsWithIds.put(R.id.id_empty_sub_category, 1);
        sViewsWithIds.put(R.id.editText_search, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.rv_sub_category, 4);
    }

    public FragmentSearchCouncilSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            null, sViewsWithIds));
    }

    private FragmentSearchCouncilSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 is null, the idEmptySubCategory field gets null. That binding is not passed
        // to setContainedBinding, and neither hasPendingBindings nor executeBindings here looks at
        // it.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (bindings[1] != null) ? com.app.tripple.databinding.LayoutNoSubCategoryBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer, so the flags end as 0x1 rather than all ones. Only executeBindings()
        // sets them back to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
         }
    }
    // dirty flag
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
