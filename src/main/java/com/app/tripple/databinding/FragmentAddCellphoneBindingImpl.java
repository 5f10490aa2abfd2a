/*
 * Builds the add-cellphone binding from an inflated view tree. sViewsWithIds gives each view id a
 * slot, mapBindings fills a 24-slot array from the root, and the private constructor casts each
 * slot and passes it to FragmentAddCellphoneBinding. Only one dirty flag is kept: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it, all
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
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentAddCellphoneBindingImpl extends FragmentAddCellphoneBinding  {

    /**
     * Resource ids map to slots 1 to 23, with slot 0 reserved for the root; tv_note takes 18, so
     * llAgree and the views after it start at 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rv_Connections, 5);
        sViewsWithIds.put(R.id.et_phone_number, 6);
        sViewsWithIds.put(R.id.et_service_provider, 7);
        sViewsWithIds.put(R.id.et_phone_type, 8);
        sViewsWithIds.put(R.id.inputPassword, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.et_description, 11);
        sViewsWithIds.put(R.id.tv_add_media, 12);
        sViewsWithIds.put(R.id.rvImages, 13);
        sViewsWithIds.put(R.id.ll_add_media, 14);
        sViewsWithIds.put(R.id.plus_add_image, 15);
        sViewsWithIds.put(R.id.iv_selected_image, 16);
        sViewsWithIds.put(R.id.iv_cross_icon, 17);
        sViewsWithIds.put(R.id.tv_note, 18);
        sViewsWithIds.put(R.id.ll_agree, 19);
        sViewsWithIds.put(R.id.ll_lawyer_head, 20);
        sViewsWithIds.put(R.id.rb_agree, 21);
        sViewsWithIds.put(R.id.tv_post_btn, 22);
        sViewsWithIds.put(R.id.txtDelete, 23);
    }

    public FragmentAddCellphoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slot 0 plus indexes 1 to 23; a new entry with a higher index needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentAddCellphoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows FragmentAddCellphoneBinding's constructor. A view whose class does not
        // match its cast throws ClassCastException here, and an id missing from the tree leaves a
        // null slot that is passed on as null.
        super(bindingComponent, root
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[7]
            , (TextInputLayout) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[2]
            , (RoundedImageView) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayoutCompat) bindings[19]
            , (LinearLayoutCompat) bindings[20]
            , (ImageView) bindings[15]
            , (AppCompatCheckBox) bindings[21]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[18]
            , (AppCompatTextView) bindings[22]
            , (TextView) bindings[23]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root under the dataBinding tag id, so the binding can later
        // be recovered from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after mDirtyFlags has been initialized to all ones, so it leaves the flag at 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variables or fields need their own flags.
                mDirtyFlags = 1;
        }
        // ViewDataBinding decides when the scheduled executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports success for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 observed fields passed to the base constructor.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the rebind, since there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
