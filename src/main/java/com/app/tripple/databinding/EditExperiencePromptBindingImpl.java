/*
 * Fills a seven-slot array from the prompt layout, passes the views to the parent in field order,
 * and tracks a single dirty flag. Because nothing is bound, executeBindings only clears the flag,
 * and hasPendingBindings reports true between invalidateAll and that call.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class EditExperiencePromptBindingImpl extends EditExperiencePromptBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 6 in this order. Slot 0 is the root ConstraintLayout, which becomes
        // the parent field.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_prompt, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.tv_discard, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.cancel_edit_exp, 6);
    }

    public EditExperiencePromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private EditExperiencePromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read by slot: cancel 6, parent 0, discard 4, prompt 2, title 1, v1 3, v2
        // 5.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the layout tag from parent, which is reached here through the field set by the
        // super call.
        this.parent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the binding starts out pending.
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
