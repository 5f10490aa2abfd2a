/*
 * Resolves five views of its layout into the fields declared by FragmentFentaLioBinding and tracks
 * one dirty flag. The public constructor fills a six-slot array with mapBindings; the private
 * constructor casts the slots in the parent's parameter order, tags the root view with this
 * binding and calls invalidateAll(). No expressions are bound, so executeBindings only resets the
 * flag that hasPendingBindings reads.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

/**
 * Binds the ask-admin layout's views to the typed fields of FragmentFentaLioBinding.
 */
public class FragmentFentaLioBindingImpl extends FragmentFentaLioBinding {

    /**
     * Gives each view id its slot in the bindings array; slot 0 is the root and is not listed.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_back, 1);
        viewIndexMap.put(R.id.iv_ripple_logo, 2);
        viewIndexMap.put(R.id.tv_title, 3);
        viewIndexMap.put(R.id.rv_ask_admin, 4);
        viewIndexMap.put(R.id.ib_create_admin_question, 5);
    }
    /**
     * All bits are set initially; invalidateAll() in the constructor replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentFentaLioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0 and the five mapped ids at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private FragmentFentaLioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: slot 5
        // (ib_create_admin_question) comes first as the ImageButton, and slot 3 (tv_title) comes
        // last.
        super(bindingComponent, root
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so that a lookup for that view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings() clears it.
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
            // Clearing the flag is all a rebind does, since no view properties are tied to data.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
