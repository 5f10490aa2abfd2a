/*
 * Builds the add-bonds binding from an inflated view tree and keeps one dirty flag for it. The
 * static table assigns each view id a slot, mapBindings fills a 27-slot array from the root, and
 * the private constructor passes the casted slots to FragmentAddBondsBinding in that class's
 * parameter order. With no variables or observed fields, rebinding only sets and clears the flag
 * under a lock on the binding.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;
import com.app.tripple.utility.amount.ATMEditText;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentAddBondsBindingImpl extends FragmentAddBondsBinding  {

    /**
     * Maps view resource ids to slots 1 to 26, with slot 0 left for the root. The ids up to
     * rv_Connections at 5 take the same slots as in the banks table, and the bond entry fields
     * then fill 6 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rv_Connections, 5);
        sViewsWithIds.put(R.id.et_item_name, 6);
        sViewsWithIds.put(R.id.et_amount_name, 7);
        sViewsWithIds.put(R.id.et_usd_value, 8);
        sViewsWithIds.put(R.id.et_username, 9);
        sViewsWithIds.put(R.id.inputPassword, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.et_location, 12);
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

    public FragmentAddBondsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is slot 0 plus the 26 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FragmentAddBondsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FragmentAddBondsBinding's parameter list, not slot order: the first
        // view is bindings[17] for plusAddImage, and bindingComponent goes last. A cast to the
        // wrong class throws when the binding is built; an id not found leaves a null slot that
        // passes through.
        super(root
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[26]
            , (AppCompatCheckBox) bindings[24]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[12]
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[25]
            , (LinearLayoutCompat) bindings[21]
            , (LinearLayoutCompat) bindings[22]
            , (LinearLayoutCompat) bindings[23]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[15]
            , (ATMEditText) bindings[8]
            , (RoundedImageView) bindings[18]
            , (TextInputLayout) bindings[10]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding tag id, so it can be fetched
        // back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already run by this point, so this changes mDirtyFlags from
        // all ones to 1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since nothing else is tracked.
                mDirtyFlags = 1;
        }
        // Scheduling is left to ViewDataBinding; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is nothing to react to and no rebind is
        // requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the rebind consists only of resetting the
            // flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
