/*
 * Binds the category selection layout. mapBindings fills a 3-slot array with the root, rb_report
 * and group_divider2. The private constructor casts those into the parent's fields, clears the
 * root tag, registers the binding on the root and marks it dirty. executeBindings just clears the
 * dirty flag, because nothing is bound.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileCategorySelectionBindingImpl extends ProfileCategorySelectionBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_report, 1);
        sViewsWithIds.put(R.id.group_divider2, 2);
    }

    public long mDirtyFlags = -1L;

    public ProfileCategorySelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProfileCategorySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the divider first and then the checkbox, so the divider is bindings[2]
        // and the checkbox is bindings[1], the reverse of their slot numbers.
        super(bindingComponent, root
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets mDirtyFlags to 1, replacing the initial -1, and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
