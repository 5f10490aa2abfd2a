/*
 * Collects the title and checkbox of a LinearLayout row for a layout with no binding variables.
 * mapBindings returns three slots: the LinearLayout at index 0, the title at 1 and the checkbox at
 * 2. The private constructor passes the title and checkbox to the base class in parameter order.
 * The dirty flag shared by invalidateAll, hasPendingBindings and executeBindings marks whether a
 * rebind is pending.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemMyCouncilSubCategoryBindingImpl extends ItemMyCouncilSubCategoryBinding  {

    /**
     * Child id to slot table: R.id.tv_title goes to 1 and R.id.chk_sub_category to 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.chk_sub_category, 2);
    }

    public ItemMyCouncilSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root at index 0 plus the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemMyCouncilSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox at slot 2 is passed before the title at slot 1 because the base constructor
        // takes chkSubCategory first.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can look it up later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a nonzero flag makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // this layout declares no variables
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables exist, so executing bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
