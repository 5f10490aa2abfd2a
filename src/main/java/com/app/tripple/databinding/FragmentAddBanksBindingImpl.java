/*
 * Builds the add-banks binding from an inflated view tree and tracks whether a rebind is pending.
 * A static table maps each view id to a slot. The public constructor has mapBindings fill a
 * 26-slot array from the root, then hands the casted slots to FragmentAddBanksBinding. The layout
 * has no variables or observed fields, so a single dirty flag carries all the state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports it, each under a lock on the
 * binding.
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

public class FragmentAddBanksBindingImpl extends FragmentAddBanksBinding  {

    /**
     * Keys are view resource ids and values are slot indexes into the bindings array, running from
     * 1 to 25; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rv_Connections, 5);
        sViewsWithIds.put(R.id.et_bank_name, 6);
        sViewsWithIds.put(R.id.et_location_name, 7);
        sViewsWithIds.put(R.id.et_account_number, 8);
        sViewsWithIds.put(R.id.et_value, 9);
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

    public FragmentAddBanksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers slot 0 plus indexes 1 to 25 from sViewsWithIds; giving a new id a higher index
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentAddBanksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in its slot, or construction fails with
        // ClassCastException. If an id is not found in the tree, its slot stays null and the cast
        // passes that null through to the field.
        super(bindingComponent, root
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[12]
            , (AppCompatEditText) bindings[10]
            , (ATMEditText) bindings[9]
            , (TextInputLayout) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[2]
            , (RoundedImageView) bindings[18]
            , (LinearLayout) bindings[16]
            , (LinearLayoutCompat) bindings[20]
            , (LinearLayoutCompat) bindings[21]
            , (LinearLayoutCompat) bindings[22]
            , (ImageView) bindings[17]
            , (AppCompatCheckBox) bindings[23]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[24]
            , (TextView) bindings[25]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, which is how
        // DataBindingUtil.getBinding(root) finds it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to all ones. It leaves the flag at
        // 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or fields to mark separately.
                mDirtyFlags = 1;
        }
        // Lets the base class schedule executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked and nothing is stored; the method returns true for any id and
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registered no observed fields, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
