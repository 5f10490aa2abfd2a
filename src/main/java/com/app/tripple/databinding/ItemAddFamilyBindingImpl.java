/*
 * Binds item_add_family through a six-slot array: the root layout at 0 and five id'd views at 1 to
 * 5. Each slot is cast into the parent's fields in its parameter order, and the root doubles as
 * the layoutAddFamily field. Construction marks the binding dirty and schedules a rebind;
 * executeBindings only clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ItemAddFamilyBindingImpl extends ItemAddFamilyBinding {

    /**
     * Slot numbers do not follow field order: imgStar is 4 while ivAddNewFamily is 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_pic, 1);
        sViewsWithIds.put(R.id.iv_add_new_family, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.imgStar, 4);
        sViewsWithIds.put(R.id.tv_relationship, 5);
    }
    /**
     * All bits set, so the binding is pending until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemAddFamilyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemAddFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvName gets bindings[3] from R.id.tv_name, and tvRelationship gets
        // bindings[5].
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageMediumLargeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // layoutAddFamily is bindings[0], the root, so this clears the root's plain tag.
        this.layoutAddFamily.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the same lock that hasPendingBindings and executeBindings take.
                mDirtyFlags = 1L;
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
