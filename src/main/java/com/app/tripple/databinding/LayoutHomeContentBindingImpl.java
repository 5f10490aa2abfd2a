/*
 * Maps the home content layout's card into the base class field and keeps a single dirty flag for
 * the binding. The public constructor maps two slots with no include table, casts slot 1 to the
 * card, tags the root and calls invalidateAll, which sets the flag and schedules a rebind.
 * executeBindings only clears the flag again, since no variables or observed fields are bound.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

/**
 * Concrete binding for the home content layout. The home binding nests it and drives its
 * invalidation.
 */
public class LayoutHomeContentBindingImpl extends LayoutHomeContentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are still pending
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root FrameLayout; the card takes slot 1.
        sViewsWithIds.put(R.id.cardView, 1);
    }

    public LayoutHomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The include table is null because nothing is included, and 2 is the slot count, root
        // plus card.
        this(bindingComponent, root, LayoutHomeContentBindingImpl.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutHomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (androidx.cardview.widget.CardView) bindings[1]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag id lets DataBindingUtil.getBinding(root)
        // find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // under.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * This method is public and final here, so code outside the package can call it directly and
     * subclasses can't override it. It binds nothing and only resets the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id and value are ignored, and success is reported for every one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
