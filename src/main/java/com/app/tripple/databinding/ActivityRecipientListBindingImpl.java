/*
 * Builds the recipient list binding from a root ConstraintLayout that includes two other layouts.
 * A static include table tells mapBindings to bind them into slots 1 and 2, and the constructor
 * registers each one as a contained binding. Invalidation, pending checks and execution each
 * handle this binding's own flag first and then pass the work on to both children, so the three
 * bindings stay in step.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityRecipientListBindingImpl extends ActivityRecipientListBinding {

    /**
     * Three slots cover the root plus the two includes. setIncludes(0, ...) places both includes
     * under slot 0, the root. The tag, slot and layout-id arrays match by position: the toolbar
     * goes to slot 1 and the recycler to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_image_text", "layout_recyclerview"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_image_text,
                R.layout.layout_recyclerview});
    }

    public ActivityRecipientListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The id table is null because no plain views are referenced, only the root and the two
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private ActivityRecipientListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes layoutRecycler before layoutToolbar, so slot 2 is passed ahead of slot
        // 1.
        super(bindingComponent, root
            , (com.app.tripple.databinding.LayoutRecyclerviewBinding) bindings[2]
            , (com.app.tripple.databinding.LayoutToolbarImageTextBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // included bindings point back to this binding as their container
        ViewDataBinding layoutRecycler = this.layoutRecycler;
        if (layoutRecycler != null) {
            setContainedBinding(layoutRecycler);
        }
        ViewDataBinding layoutToolbar = this.layoutToolbar;
        if (layoutToolbar != null) {
            setContainedBinding(layoutToolbar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's own bit, and the next two calls mark both children dirty so
                // one invalidation refreshes all three.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        layoutRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while it or either child still has unapplied work.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn brings each child up to date within this same pass, toolbar first and
        // then recycler.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutRecycler);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
