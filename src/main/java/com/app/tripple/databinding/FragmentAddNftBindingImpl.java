/*
 * Builds the add-NFT binding from an inflated view tree and keeps the dirty flag that
 * ViewDataBinding checks. The static table maps 26 view ids to slots 1 through 26, and mapBindings
 * collects the views into an Object array. The private constructor casts each entry into the order
 * FragmentAddNftBinding's constructor expects, tags the root and marks the binding dirty. Later
 * rebinds only clear that flag, because no variables or expressions are bound.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentAddNftBindingImpl extends FragmentAddNftBinding {

    /**
     * Loaded once and shared by all instances. Each slot must be the index the private constructor
     * reads for that view; for example, R.id.et_value is slot 8, and bindings[8] is cast to
     * ATMEditText.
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
        sViewsWithIds.put(R.id.et_site_name, 7);
        sViewsWithIds.put(R.id.et_value, 8);
        sViewsWithIds.put(R.id.et_seed_phrase, 9);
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

    public FragmentAddNftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 27 is the 26 id slots plus slot 0 for the root, so slot 26, txtDelete, is
        // the highest that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FragmentAddNftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's unusual order: root first, plus_add_image from
        // slot 17 next, and bindingComponent last. Each cast must match the real view class, or
        // construction fails with ClassCastException.
        super(root
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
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
            , (com.app.tripple.utility.amount.ATMEditText) bindings[8]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding tag, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Placed last, after every field is wired. It turns the all-ones initializer value into
        // 0x1 and asks for the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag inside the lock that hasPendingBindings and executeBindings also take, so
     * those methods see either the old or the new value, never a partial write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, once the flag is already set, to ask the base class to schedule
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is nonzero, and the result true, from construction until executeBindings runs.
        // After that the result is false until invalidateAll is called again.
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
            // No view is touched; resetting the flag to 0 is the only effect, so repeated calls
            // are harmless.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and value, null included, stores nothing, and always answers
        // true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change can trigger a rebind, because the superclass was told there are 0 local
        // fields to observe.
        return false;
    }
}
