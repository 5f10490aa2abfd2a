/*
 * Collects the four TextViews of a RelativeLayout row for a layout with no binding variables.
 * mapBindings builds five slots: the RelativeLayout at index 0 and the TextViews at indices 1 to
 * 4, taken from sViewsWithIds. Here index order matches the base constructor's parameter order. A
 * single dirty-flag field ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemMyCouncilsBindingImpl extends ItemMyCouncilsBinding  {

    /**
     * Child id to slot table; for example R.id.tv_view_all_sub_category maps to 4, the last
     * constructor argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_category_name, 1);
        sViewsWithIds.put(R.id.tv_sub_category_1, 2);
        sViewsWithIds.put(R.id.tv_sub_category_2, 3);
        sViewsWithIds.put(R.id.tv_view_all_sub_category, 4);
    }

    public ItemMyCouncilsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 is the index-0 root plus the four mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemMyCouncilsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go in order to tvCategoryName, tvSubCategory1, tvSubCategory2 and
        // tvViewAllSubCategory.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding id so
        // DataBindingUtil.getBinding finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks a rebind as pending, and requestRebind then schedules
                // executeBindings.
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
            // With nothing to bind, execution just zeroes the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
