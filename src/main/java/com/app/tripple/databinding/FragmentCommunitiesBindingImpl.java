/*
 * Binds the communities layout, exposing nothing but its root. mapBindings fills a single slot,
 * and the constructor tags the root and marks the binding dirty. Rebinds only clear the flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCommunitiesBindingImpl extends FragmentCommunitiesBinding  {

    public long dirtyFlags = -1L;

    public FragmentCommunitiesBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Count 1 with null includes and a null ID map means only the root, in slot 0, is
        // collected.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private FragmentCommunitiesBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                                Object[] bindings) {
        // Root comes before the component to match this superclass's parameter order.
        super(root, dataBindingComponent
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and schedules the first rebind, which just resets it to 0.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
