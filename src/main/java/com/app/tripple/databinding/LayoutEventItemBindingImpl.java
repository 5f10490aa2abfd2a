/*
 * Fills a 5-slot array through mapBindings, with the root in slot 0 and the four id'd views in
 * slots 1 to 4, and hands those views to the superclass. The constructor then clears the root's
 * tag, registers the binding on the root and calls invalidateAll to mark it dirty. With no
 * includes or expressions, the dirty flag under the instance lock is the only state, and
 * executeBindings just clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutEventItemBindingImpl extends LayoutEventItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor reads back from the bindings array.
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.tv_message_time, 4);
    }

    public LayoutEventItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots, one for the root and four for the id'd views, and passes no include
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    // Receives the views collected by mapBindings
    private LayoutEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.tv_message_time maps to slot 4, so bindings[4] becomes tvMessageTime,
        // the second superclass argument.
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the library's dataBinding tag id, so
        // DataBindingUtil can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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
        // Nothing to bind, so executeBindings() only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, but the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
