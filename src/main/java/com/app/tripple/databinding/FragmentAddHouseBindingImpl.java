/*
 * Builds the add-house binding from an inflated view tree and runs the minimal dirty-flag cycle
 * that ViewDataBinding expects. The static table gives each of the 23 view ids a slot from 1 to
 * 23. mapBindings fills an Object array by walking the root, and the private constructor casts
 * each slot into the matching field of FragmentAddHouseBinding. The constructor then tags the root
 * with this binding and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings later only clears that flag, because this class binds no variables or
 * expressions.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentAddHouseBindingImpl extends FragmentAddHouseBinding {

    /**
     * Filled once when the class loads and shared by every instance. Each slot number must equal
     * the bindings index that the private constructor reads for that view. For example,
     * R.id.et_name is slot 6, and bindings[6] is the argument passed as etName.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rv_Connections, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_address, 7);
        sViewsWithIds.put(R.id.et_city, 8);
        sViewsWithIds.put(R.id.et_state, 9);
        sViewsWithIds.put(R.id.et_zip_code, 10);
        sViewsWithIds.put(R.id.et_description, 11);
        sViewsWithIds.put(R.id.tv_add_media, 12);
        sViewsWithIds.put(R.id.rvImages, 13);
        sViewsWithIds.put(R.id.ll_add_media, 14);
        sViewsWithIds.put(R.id.plus_add_image, 15);
        sViewsWithIds.put(R.id.iv_selected_image, 16);
        sViewsWithIds.put(R.id.iv_cross_icon, 17);
        sViewsWithIds.put(R.id.tv_confirmation_checkbox, 18);
        sViewsWithIds.put(R.id.ll_agree, 19);
        sViewsWithIds.put(R.id.ll_lawyer_head, 20);
        sViewsWithIds.put(R.id.rb_agree, 21);
        sViewsWithIds.put(R.id.tv_post_btn, 22);
        sViewsWithIds.put(R.id.txtDelete, 23);
    }

    public FragmentAddHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 is the 23 id slots plus slot 0 for the root, so the highest slot,
        // 23 for txtDelete, still fits. A new id with a higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentAddHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: etAddress takes
        // bindings[7] and etCity takes bindings[8]. Each cast must match the view's real class, or
        // construction throws ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this object under the dataBinding tag lets DataBindingUtil.getBinding find the
        // binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called only after every field and tag is set, so the rebind it requests sees a fully
        // wired binding. It also replaces the all-ones field initializer, which ran just after
        // super returned, with 0x1.
        invalidateAll();
    }

    /**
     * The flag is written under the instance lock, so hasPendingBindings and executeBindings() always see a
     * consistent value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the flag write does not hold the monitor while the
        // base class schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is 0x1 from construction or after invalidateAll, giving true. After
        // executeBindings sets it to 0, the result is false until the next invalidateAll.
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
            // Clearing the flag is the whole rebind, since no view is written. Repeated calls are
            // therefore harmless and only change what hasPendingBindings reports.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId and any value, including null, is accepted and nothing is stored; the
        // result is true in every case.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which is consistent with
        // the zero local field count passed to the superclass.
        return false;
    }
}
