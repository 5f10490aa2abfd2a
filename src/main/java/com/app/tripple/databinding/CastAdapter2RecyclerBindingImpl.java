/*
 * Builds CastAdapter2RecyclerBinding from an inflated tree with four slots: txt, rb_report and
 * group_divider2 in slots 1 to 3, and the ConstraintLayout root in slot 0. The constructor passes
 * the slots in reverse order, 3, 2, 1, to match the superclass's alphabetical parameters. It then
 * stores the binding on the root and marks it dirty; executeBindings only clears that mark.
 */
package com.app.tripple.databinding;

import android.view.View;

public class CastAdapter2RecyclerBindingImpl extends CastAdapter2RecyclerBinding  {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.tripple.R.id.txt, 1);
        sViewsWithIds.put(com.app.tripple.R.id.rb_report, 2);
        sViewsWithIds.put(com.app.tripple.R.id.group_divider2, 3);
    }

    public CastAdapter2RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CastAdapter2RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty once all fields are set, so hasPendingBindings reports true
        // until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variable adds another.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }
}
