/*
 * Builds the binding from an inflated view tree that has no included layouts. mapBindings fills a
 * four-slot array whose slot 0 is the root and whose slots 1 to 3 come from the id table; the
 * constructor then casts them into the base fields. The rebind cycle only sets and clears a dirty
 * flag, because nothing is bound to the views.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class ActivityCoeBindingImpl extends ActivityCoeBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from constructor order: fl_create_post sits in slot 2 but is passed
        // as the first argument.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.fl_create_post, 2);
        sViewsWithIds.put(R.id.ib_create_post, 3);
    }

    public ActivityCoeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityCoeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under the library's data binding tag id, just after
        // the root's layout tag was cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings() resets it to
                // zero.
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
            mDirtyFlags = 0x0L;
        }
    }
    /**
     * All ones until the constructor body's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
