/*
 * Concrete binding for the family unit layout: it maps twelve ids onto slots 1 to 12, takes the
 * root RelativeLayout from slot 0, passes the views to the base, tags the root and starts with a
 * pending rebind. executeBindings only clears the dirty flag, and setVariable and onFieldChange
 * leave it untouched.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemFamilyUnitBindingImpl extends ItemFamilyUnitBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow the child group, then the spouse group, then the middle lines, which is
        // unrelated to the constructor's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_left_child, 1);
        sViewsWithIds.put(R.id.img_user_child, 2);
        sViewsWithIds.put(R.id.line_right_child, 3);
        sViewsWithIds.put(R.id.line_top_child, 4);
        sViewsWithIds.put(R.id.line_bottom_child, 5);
        sViewsWithIds.put(R.id.line_left_spouse, 6);
        sViewsWithIds.put(R.id.img_user_spouse, 7);
        sViewsWithIds.put(R.id.line_right_spouse, 8);
        sViewsWithIds.put(R.id.line_top_spouse, 9);
        sViewsWithIds.put(R.id.line_top_middle, 10);
        sViewsWithIds.put(R.id.line_bottom_middle, 11);
        sViewsWithIds.put(R.id.line_bottom_spouse, 12);
    }

    public ItemFamilyUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemFamilyUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument must be paired with its slot by id: for example lineBottomMiddle is slot
        // 11 and lineTopSpouse is slot 9, so reordering the table requires updating these indices.
        super(bindingComponent, root, (com.github.siyamed.shapeimageview.CircularImageView) bindings[2]
        , (com.github.siyamed.shapeimageview.CircularImageView) bindings[7]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[9]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root here is a RelativeLayout; the cast in the previous statement fails if the
        // layout root changes type.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
