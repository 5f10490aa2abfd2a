/*
 * Builds the search row binding from an inflated tree. Four ids map to slots 1 to 4, mapBindings
 * fills a 5-slot array with the root in slot 0, and the constructor casts slots 1 to 4 into the
 * parent's fields. A dirty flag set by invalidateAll and cleared by executeBindings is the only
 * binding state.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public class LayoutSearchFriendBindingImpl extends LayoutSearchFriendBinding {


    public static final SparseIntArray idToIndex;

    static {
        // The slot numbers must match the casts in the private constructor below.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.cardView, 1);
        idToIndex.put(R.id.img_user, 2);
        idToIndex.put(R.id.tv_name, 3);
        idToIndex.put(R.id.tv_user_name, 4);
    }


    /**
     * All bits start set, so the binding is pending until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public LayoutSearchFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: the root plus four id-mapped views. No layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private LayoutSearchFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in slot order 1 to 4, which here is also field order.
        super(bindingComponent, root, (CardView) bindings[1], (CircularImageView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);


        // Slot 0 is a ConstraintLayout root with no field; only its tag is cleared.
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        // Schedules a later pass rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }




    @Override
    public final void executeBindings() {

        synchronized (this) {
            // No view is written here; clearing the flag ends the pass.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so calls here have no visible effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }
}
