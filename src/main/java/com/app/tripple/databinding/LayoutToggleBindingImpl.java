/*
 * Fills LayoutToggleBinding from an inflated layout_toggle tree and records whether a bind pass is
 * pending. The public constructor maps views into five slots with ViewDataBinding.mapBindings and
 * the static id table. The private constructor casts the slots into fields. The layout has no
 * variables or includes, so executeBindings does nothing beyond resetting dirtyFlags under this
 * object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutToggleBindingImpl extends LayoutToggleBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids take slots 1 through 4. For example, R.id.sw_family_member maps to slot 3, which the
        // constructor casts to Switch for swFamilyMember.
        sparseIntArray.put(R.id.ll_toggle, 1);
        viewsWithIds.put(R.id.tv_connections, 2);
        viewsWithIds.put(R.id.sw_family_member, 3);
        viewsWithIds.put(R.id.tv_family, 4);
    }

    public LayoutToggleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout's views once and hands them to the field constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    private LayoutToggleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, is not stored in a field; llToggle comes from slot 1.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1], (Switch) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        // All bits are set until invalidateAll below narrows the value to 1L.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flags is the entire pass.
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
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
