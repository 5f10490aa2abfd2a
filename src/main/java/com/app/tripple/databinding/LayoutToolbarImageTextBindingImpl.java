/*
 * Fills LayoutToolbarImageTextBinding from an inflated view tree and tracks whether a bind pass is
 * pending. The public constructor maps views into four slots with ViewDataBinding.mapBindings and
 * the static id table. The private constructor casts those slots into fields. No variables or
 * includes exist, so executeBindings only resets dirtyFlags under this object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutToolbarImageTextBindingImpl extends LayoutToolbarImageTextBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids take slots 1 through 3. For example, R.id.txtTitle maps to slot 3, which becomes
        // txtTitle.
        sparseIntArray.put(R.id.imgBack, 1);
        viewsWithIds.put(R.id.imgRipple, 2);
        viewsWithIds.put(R.id.txtTitle, 3);
    }

    public LayoutToolbarImageTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout's views once and hands them to the field constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }

    private LayoutToolbarImageTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root, which becomes layoutToolbar.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // layoutToolbar is the root, so this clears the root's tag before the binding is stored
        // under its own key below.
        this.layoutToolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1L and schedules a first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
