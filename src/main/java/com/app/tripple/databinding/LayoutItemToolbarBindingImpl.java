/*
 * Finds the toolbar's six views in one pass over the inflated tree, hands them to the base class,
 * and then tracks a single dirty bit. Construction marks the binding dirty and requests a rebind.
 * executeBindings only clears that bit, because no values are written into the views here.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutItemToolbarBindingImpl extends LayoutItemToolbarBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Uses slots 1 to 6. With the root at slot 0, the array passed to mapBindings needs 7
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFilter, 1);
        sViewsWithIds.put(R.id.imgChat, 2);
        sViewsWithIds.put(R.id.txtChatCount, 3);
        sViewsWithIds.put(R.id.imgSearch, 4);
        sViewsWithIds.put(R.id.imgNotification, 5);
        sViewsWithIds.put(R.id.txtNotiCount, 6);
    }

    public LayoutItemToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the include table because no layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (IncludedLayouts) null, sViewsWithIds));
    }

    private LayoutItemToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table above. For example, slot 2 is R.id.imgChat and becomes
        // imgChat.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 with 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass; afterwards hasPendingBindings reports false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses, and hasPendingBindings treats any nonzero value
            // as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never marks this binding dirty.
        return false;
    }
}
