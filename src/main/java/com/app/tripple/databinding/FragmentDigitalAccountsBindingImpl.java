/*
 * Supplies the concrete binding for the form layout. A static table maps each view id to a slot,
 * and the public constructor has ViewDataBinding.mapBindings walk the root view into an array of
 * 26 slots. The private constructor then casts those slots into the parent's fields, tags the root
 * with this binding and marks it dirty. The dirty flags are the only state, shared by
 * executeBindings, invalidateAll and hasPendingBindings under the object's lock. With no variables
 * and no observed fields, a rebind just clears them.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentDigitalAccountsBindingImpl extends FragmentDigitalAccountsBinding {

    /**
     * Ids take slots 1 to 25, and slot 0 is kept for the root view, which has no entry. Each index
     * must be unique and below the 26 passed to mapBindings, or it would fall outside the array.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // As an example, iv_cross lands in slot 1, and the private constructor passes bindings[1]
        // as the ivCross argument.
        viewIdToIndex.put(R.id.iv_cross, 1);
        viewIdToIndex.put(R.id.iv_header, 2);
        viewIdToIndex.put(R.id.tv_log_service, 3);
        viewIdToIndex.put(R.id.tv_category, 4);
        viewIdToIndex.put(R.id.rv_Connections, 5);
        viewIdToIndex.put(R.id.et_company_name, 6);
        viewIdToIndex.put(R.id.et_account_number, 7);
        viewIdToIndex.put(R.id.et_location, 8);
        viewIdToIndex.put(R.id.et_username, 9);
        viewIdToIndex.put(R.id.inputPassword, 10);
        viewIdToIndex.put(R.id.et_password, 11);
        viewIdToIndex.put(R.id.et_description, 12);
        viewIdToIndex.put(R.id.tv_add_media, 13);
        viewIdToIndex.put(R.id.rvImages, 14);
        viewIdToIndex.put(R.id.ll_add_media, 15);
        viewIdToIndex.put(R.id.plus_add_image, 16);
        viewIdToIndex.put(R.id.iv_selected_image, 17);
        viewIdToIndex.put(R.id.iv_cross_icon, 18);
        viewIdToIndex.put(R.id.tv_note, 19);
        viewIdToIndex.put(R.id.ll_agree, 20);
        viewIdToIndex.put(R.id.llDescription, 21);
        viewIdToIndex.put(R.id.ll_lawyer_head, 22);
        viewIdToIndex.put(R.id.rb_agree, 23);
        viewIdToIndex.put(R.id.tv_post_btn, 24);
        viewIdToIndex.put(R.id.txtDelete, 25);
    }

    /**
     * Starts at -1, which sets all 64 bits. hasPendingBindings reports true from construction
     * until executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    // Clears the dirty flags; this layout has no variables to bind.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough, since hasPendingBindings tests only for a nonzero value.
            mDirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings, which later clears the flag. It runs after
        // the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings() and invalidateAll write, so a concurrent clear or
        // invalidate is never half-seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FragmentDigitalAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the 25 mapped ids plus the root in slot 0. The null means there are no
        // included layouts to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdToIndex));
    }

    private FragmentDigitalAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // etAccountNumber comes first and reads bindings[7] because et_account_number was mapped
        // to 7. If a view in the layout changes class, its cast here throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, so the library
        // can find the binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the mDirtyFlags initializer, so a new instance ends construction holding
        // 1 rather than -1, with a rebind already requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent passes 0 observed fields, so no field change ever calls for a rebind.
        return false;
    }
}
