/*
 * Binds this wish detail layout. mapBindings walks the inflated tree into a 24-slot array using
 * sViewsWithIds, the private constructor casts each slot into the parent fields, and the root is
 * tagged with this binding. The root, clParent, fills slot 0 with no id entry. The layout has no
 * variables or expressions, so the dirty-flag methods only set and clear a single pending-rebind
 * bit.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityWishDetailNewBindingImpl extends ActivityWishDetailNewBinding {

    /**
     * Twenty-three ids take slots 1 to 23; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.imgMenu, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.imgBookmark, 6);
        sViewsWithIds.put(R.id.iv_edit, 7);
        sViewsWithIds.put(R.id.imgShare, 8);
        sViewsWithIds.put(R.id.layoutUser, 9);
        sViewsWithIds.put(R.id.imgProfile, 10);
        sViewsWithIds.put(R.id.txtName, 11);
        sViewsWithIds.put(R.id.layoutRecipient, 12);
        sViewsWithIds.put(R.id.tv_recipient_title, 13);
        sViewsWithIds.put(R.id.rv_recipients, 14);
        sViewsWithIds.put(R.id.tv_wish_title, 15);
        sViewsWithIds.put(R.id.layoutPublic, 16);
        sViewsWithIds.put(R.id.iv_public, 17);
        sViewsWithIds.put(R.id.tv_wish_desc, 18);
        sViewsWithIds.put(R.id.tv_wish_time, 19);
        sViewsWithIds.put(R.id.tv_donation, 20);
        sViewsWithIds.put(R.id.iv_donated, 21);
        sViewsWithIds.put(R.id.rv_donation_list, 22);
        sViewsWithIds.put(R.id.tv_post_btn, 23);
    }
    /**
     * A value of -1 marks the binding pending from creation; the constructor's invalidateAll then
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityWishDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots are the root plus twenty-three mapped ids; no includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityWishDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. bindings[1]
        // (R.id.viewPager) is passed last as viewPager, and bindings[23] (R.id.tv_post_btn) is
        // cast to AppCompatButton to match tvPostBtn.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the root's tag through the field that already holds slot 0.
        this.clParent.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables need their own dirty bits; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings clears the flag.
     */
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
            // Nothing is bound by expression, so this only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever requests a rebind.
        return false;
    }
}
