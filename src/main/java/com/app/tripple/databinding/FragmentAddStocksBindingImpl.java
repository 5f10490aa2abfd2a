/*
 * Builds the add-stocks binding from an inflated view tree. The static table gives 26 view ids the
 * slots 1 to 26. mapBindings fills a 27-element array whose slot 0 is the root ConstraintLayout.
 * The private constructor hands each cast slot to the parent's reordered constructor. As in the
 * other bindings, the dirty-flag methods only track whether a pass is pending, and a pass just
 * clears the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentAddStocksBindingImpl extends FragmentAddStocksBinding {

    /**
     * Each slot from 1 to 26 is used once. The 27 passed to mapBindings must exceed the highest
     * slot by one, or slot 26, txtDelete, would fall outside the array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rv_Connections, 5);
        sViewsWithIds.put(R.id.et_stock_name, 6);
        sViewsWithIds.put(R.id.et_where_held, 7);
        sViewsWithIds.put(R.id.et_shares_quantity, 8);
        sViewsWithIds.put(R.id.et_usd_value, 9);
        sViewsWithIds.put(R.id.et_username, 10);
        sViewsWithIds.put(R.id.inputPassword, 11);
        sViewsWithIds.put(R.id.et_password, 12);
        sViewsWithIds.put(R.id.et_description, 13);
        sViewsWithIds.put(R.id.tv_add_media, 14);
        sViewsWithIds.put(R.id.rvImages, 15);
        sViewsWithIds.put(R.id.ll_add_media, 16);
        sViewsWithIds.put(R.id.plus_add_image, 17);
        sViewsWithIds.put(R.id.iv_selected_image, 18);
        sViewsWithIds.put(R.id.iv_cross_icon, 19);
        sViewsWithIds.put(R.id.tv_confirmation_checkbox, 20);
        sViewsWithIds.put(R.id.ll_agree, 21);
        sViewsWithIds.put(R.id.llDescription, 22);
        sViewsWithIds.put(R.id.ll_lawyer_head, 23);
        sViewsWithIds.put(R.id.rb_agree, 24);
        sViewsWithIds.put(R.id.tv_post_btn, 25);
        sViewsWithIds.put(R.id.txtDelete, 26);
    }

    /**
     * Every bit starts set, so the binding counts as pending until invalidateAll in the
     * constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddStocksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // For example, the view with id et_usd_value goes to bindings[9] and reaches the parent as
        // the etUsdValue argument, cast to ATMEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FragmentAddStocksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent constructor, which starts with plusAddImage, so
        // bindings[17] comes first and bindingComponent is passed last. If a slot's view has
        // another type, for example if tv_post_btn is not an AppCompatButton, the cast throws
        // ClassCastException here.
        super(root
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.app.tripple.utility.amount.ATMEditText) bindings[9]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , bindingComponent
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging root with this instance lets DataBindingUtil.getBinding(root) return it instead
        // of building a new binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first pass right after the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so a concurrent hasPendingBindings call sees either the
                // old value or the new one, never a torn read.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, including the initial -1L if this runs before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass here, because no view property comes from an
            // expression. Pending stays false until invalidateAll runs again.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, but the value is neither stored nor applied.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
