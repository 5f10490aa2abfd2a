/*
 * Builds the binding for the bottom layout. mapBindings collects seven views: the root at slot 0
 * and the six ids listed in sViewsMap at slots 1 to 6. The private constructor then hands them to
 * the superclass in its own parameter order. No variables are bound, so the rebind cycle only sets
 * and clears a dirty flag under the object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutBottomCreateZenlaToBindingImpl extends LayoutBottomCreateZenlaToBinding {

    public static final SparseIntArray sViewsMap;
    static {
        // Keys are view ids and values are array slots: R.id.btnYes maps to 5, so bindings[5]
        // becomes the btnYes argument below.
        sViewsMap = new android.util.SparseIntArray();
        sViewsMap.put(R.id.imgFriend, 1);
        sViewsMap.put(R.id.txtConnect, 2);
        sViewsMap.put(R.id.imgFamilyFriend, 3);
        sViewsMap.put(R.id.txtBetter, 4);
        sViewsMap.put(R.id.btnYes, 5);
        sViewsMap.put(R.id.txtLater, 6);
    }

    public LayoutBottomCreateZenlaToBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsMap));
    }
    private LayoutBottomCreateZenlaToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 1 and asks the base class to schedule a rebind.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
