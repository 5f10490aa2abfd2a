/*
 * Builds the add-insurance binding from an inflated view tree and keeps the dirty-flag state that
 * ViewDataBinding polls. Twenty-five view ids map to slots 1 through 25, and mapBindings collects
 * the matching views into an Object array. The private constructor casts each entry into
 * FragmentAddInsuranceBinding's fields, tags the root with this binding and marks it dirty. A
 * rebind only resets the flag, since this class binds no variables or expressions.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentAddInsuranceBindingImpl extends FragmentAddInsuranceBinding {

    /**
     * Shared static table filled once at class load. A slot number here must be the bindings index
     * read for the same view below: R.id.inputPassword is slot 11, which becomes the
     * TextInputLayout argument, and R.id.et_password is slot 12, which becomes etPassword.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rv_Connections, 5);
        sViewsWithIds.put(R.id.et_company_name, 6);
        sViewsWithIds.put(R.id.et_policy_type, 7);
        sViewsWithIds.put(R.id.et_location_url, 8);
        sViewsWithIds.put(R.id.et_policy_number, 9);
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
        sViewsWithIds.put(R.id.ll_agree, 20);
        sViewsWithIds.put(R.id.llDescription, 21);
        sViewsWithIds.put(R.id.ll_lawyer_head, 22);
        sViewsWithIds.put(R.id.rb_agree, 23);
        sViewsWithIds.put(R.id.tv_post_btn, 24);
        sViewsWithIds.put(R.id.txtDelete, 25);
    }

    public FragmentAddInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 26 covers the 25 id slots plus slot 0 for the root, so txtDelete at slot 25
        // is the last index that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentAddInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slots. For example, the second
        // argument, etDescription, reads bindings[13] because R.id.et_description was given slot
        // 13. A wrong type in any slot throws ClassCastException during construction.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding tag ties this object to the root view, so DataBindingUtil.getBinding on
        // that view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all fields and tags are set. It overwrites the all-ones initializer value
        // with 0x1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Writes the flag under the instance lock that hasPendingBindings and executeBindings() also take.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block, after the flag is already
        // visible to other callers.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true while the flag is nonzero, which covers construction and any
        // invalidateAll call. It becomes false once executeBindings has reset the flag to 0.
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
            // The only effect is resetting the flag, so no view changes on rebind, and calling it
            // twice in a row is the same as calling it once.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id and value, null included, is taken without being stored; true is returned
        // unconditionally.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, matching the 0 passed to the superclass, so no
        // change notification can mark this binding dirty.
        return false;
    }
}
