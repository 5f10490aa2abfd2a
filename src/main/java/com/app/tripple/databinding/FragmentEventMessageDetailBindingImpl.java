/*
 * Binds the event message detail layout to typed view fields. A static table gives each id-bearing
 * view a slot, and the public constructor has mapBindings fill a 15-slot array from the inflated
 * tree. The private constructor then casts those slots for the parent's fields. The layout binds
 * no variables or observable fields, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty bit and never touch a view.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class FragmentEventMessageDetailBindingImpl extends FragmentEventMessageDetailBinding  {

    /**
     * Maps view resource ids to slots 1 to 14, and slot 0 is kept for the root layout. The table
     * and the size 15 passed to mapBindings must change together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.tv_created_time, 6);
        sViewsWithIds.put(R.id.tv_recipient, 7);
        sViewsWithIds.put(R.id.rv_recepient, 8);
        sViewsWithIds.put(R.id.tv_open_on, 9);
        sViewsWithIds.put(R.id.et_event_name, 10);
        sViewsWithIds.put(R.id.tv_replt, 11);
        sViewsWithIds.put(R.id.et_reply, 12);
        sViewsWithIds.put(R.id.tv_media, 13);
        sViewsWithIds.put(R.id.rvImages, 14);
    }

    public FragmentEventMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means the layout has no included layouts, so every slot holds a plain
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's field order, not slot order. For example, the reply text is
     * slot 12 and the cross icon slot 1. Casting a slot to the wrong widget type throws
     * ClassCastException here.
     */
    private FragmentEventMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's data binding tag, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set all 64 dirty bits before this line runs.
        // invalidateAll narrows them to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and keeps nothing, because executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
