/*
 * Binds the timed-message detail screen's view tree to typed fields and tracks whether a rebind is
 * pending. The public constructor finds the views once through mapBindings and the id-to-slot
 * table. The private constructor casts each slot, passes the views to the parent, clears the
 * root's layout tag, registers itself on the root and marks itself dirty. Afterwards, dirtyFlags
 * is the only shared state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the object's lock.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class FragmentTimedMessageDetailBindingImpl extends FragmentTimedMessageDetailBinding {

    /**
     * Ids map to slots 1 to 16; slot 0 holds the root ConstraintLayout, which mapBindings fills
     * from its tag.
     */
    public static final android.util.SparseIntArray viewIndexById;

    static {
        // Get View Index by Id
        android.util.SparseIntArray sparseArray = new android.util.SparseIntArray();
        sparseArray.put(R.id.iv_cross, 1);
        sparseArray.put(R.id.iv_header, 2);
        sparseArray.put(R.id.tv_log_service, 3);
        sparseArray.put(R.id.iv_edit, 4);
        sparseArray.put(R.id.iv_delete, 5);
        sparseArray.put(R.id.tv_created_time, 6);
        sparseArray.put(R.id.tv_recipient, 7);
        sparseArray.put(R.id.rv_recepient, 8);
        sparseArray.put(R.id.tv_frequency, 9);
        sparseArray.put(R.id.tv_promt_message, 10);
        sparseArray.put(R.id.tv_time, 11);
        sparseArray.put(R.id.tv_time_data, 12);
        sparseArray.put(R.id.tv_replt, 13);
        sparseArray.put(R.id.et_reply, 14);
        sparseArray.put(R.id.tv_media, 15);
        sparseArray.put(R.id.rvImages, 16);
        viewIndexById = sparseArray;
    }

    /**
     * The all-ones start value is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentTimedMessageDetailBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // Size 17 is the highest slot, 16 for rvImages, plus one.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        17,
                        null,
                        viewIndexById
                )
        );
    }

    private FragmentTimedMessageDetailBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The argument order follows the parent's parameters, not slot order: slot 14 goes first
        // as etReply and slot 1 second as ivCross. Changing a slot number without moving its
        // argument binds the wrong view or fails the cast.
        super(
                bindingComponent,
                root,
                ((AppCompatTextView) bindings[14]),
                ((AppCompatImageView) bindings[1]),
                ((AppCompatImageView) bindings[5]),
                ((AppCompatImageView) bindings[4]),
                ((AppCompatImageView) bindings[2]),
                ((RecyclerView) bindings[16]),
                ((RecyclerView) bindings[8]),
                ((AppCompatTextView) bindings[6]),
                ((AppCompatTextView) bindings[9]),
                ((AppCompatTextView) bindings[3]),
                ((AppCompatTextView) bindings[15]),
                ((AppCompatTextView) bindings[10]),
                ((AppCompatTextView) bindings[7]),
                ((AppCompatTextView) bindings[13]),
                ((AppCompatTextView) bindings[11]),
                ((AppCompatTextView) bindings[12])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this object retrievable from the root view through DataBindingUtil.getBinding.
        root.setTag(
                androidx.databinding.library.R.id.dataBinding,
                this
        );
        // Leaves the binding dirty and a pass scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Set to 1 under the lock before requestRebind, so a reader on another thread sees
            // pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True from construction or any invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Only resets the flag; no view content is set here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id while keeping no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
