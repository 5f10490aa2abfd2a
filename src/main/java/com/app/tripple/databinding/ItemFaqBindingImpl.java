/*
 * Concrete binding for item_faq: it collects the root, the question text and the divider through
 * mapBindings, passes them to ItemFaqBinding, tags the root and marks a rebind as pending.
 * invalidateAll sets the dirty flag to 0x1 and executeBindings resets it to 0, both under the
 * instance lock.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemFaqBindingImpl extends ItemFaqBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_faq_question, 1);
        sViewsWithIds.put(R.id.group_divider2, 2);
    }

    public ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the question text at 1 and the divider at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches ItemFaqBinding's root-first order: the divider from slot 2, the question from
        // slot 1, and the component last.
        super(root, (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        , bindingComponent
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 0x1 read as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
