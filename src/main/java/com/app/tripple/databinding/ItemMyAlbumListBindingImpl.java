/*
 * Maps an inflated item_my_album_list tree into a fourteen-slot array and casts the slots into the
 * parent's fields. The root, at slot 0, becomes clParent. Because the layout binds no variables,
 * the class keeps only a dirty flag. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemMyAlbumListBindingImpl extends ItemMyAlbumListBinding {

    // view ids mapped to their slots in the bindings array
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
        sViewsWithIds.put(R.id.iv_select_album, 12);
        sViewsWithIds.put(R.id.iv_donated, 13);
    }

    public ItemMyAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots hold the root at 0 and thirteen ids at 1–13. iv_donated takes 13, the
        // highest slot, so the array size is 13 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemMyAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as clParent, so the root view serves as that field. The remaining
        // arguments follow parameter order: imgUser reads slot 9, ivDonated slot 13, and view1 and
        // view2 slots 2 and 3.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Because clParent is the root, this clears the root's tag once mapping has used it. The
        // binding is then stored under the separate dataBinding tag id on the next line.
        clParent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Starting from the all-ones field value, the constructor's call brings the flag
                // to 1, so a fresh binding reports pending bindings until executeBindings runs.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no expressions to evaluate.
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
        // Nothing is observed, so field changes are never acted on.
        return false;
    }
}
