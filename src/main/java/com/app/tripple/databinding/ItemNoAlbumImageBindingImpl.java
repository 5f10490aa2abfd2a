/*
 * Collects the thirteen views of a ConstraintLayout row for a layout with no binding variables.
 * mapBindings fills thirteen slots: the root at index 0 and twelve id-tagged children at the
 * indices in sViewsWithIds. The private constructor reorders these to match the base constructor's
 * parameters. A dirty-flag field links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemNoAlbumImageBindingImpl extends ItemNoAlbumImageBinding  {
    /**
     * Child id to slot table; for example R.id.imgUser maps to 9, which is cast to
     * CustomOverlayImageSmallView and passed as the third constructor argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_image, 1);
        sViewsWithIds.put(R.id.view_1, 2);
        sViewsWithIds.put(R.id.view_2, 3);
        sViewsWithIds.put(R.id.iv_foundation, 4);
        sViewsWithIds.put(R.id.tv_date_time, 5);
        sViewsWithIds.put(R.id.tv_foundation_name, 6);
        sViewsWithIds.put(R.id.tv_foundation_desc, 7);
        sViewsWithIds.put(R.id.layoutCreatedBy, 8);
        sViewsWithIds.put(R.id.imgUser, 9);
        sViewsWithIds.put(R.id.txtName, 10);
        sViewsWithIds.put(R.id.iv_connection, 11);
        sViewsWithIds.put(R.id.iv_donated, 12);
    }

    public ItemNoAlbumImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 13 is the root plus the twelve mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemNoAlbumImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical field order, not slot order.
        // For example, slot 7 (tv_foundation_desc) comes before slot 6 (tv_foundation_name). A
        // type mismatch fails its cast, and same-type swaps would silently mislabel views.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // clParent is slot 0, the root layout itself, so this clears the root view's plain tag.
        this.clParent.setTag(null);
        // Registers this binding under the dataBinding tag id so DataBindingUtil.getBinding can
        // recover it from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag means a rebind is pending until executeBindings runs.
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
            // No variables exist, so execution only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
