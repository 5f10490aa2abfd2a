/*
 * Builds the empty-state binding from its view tree and tracks a pending flag. The constructor
 * maps six ids to slots 1 to 6, passes the views up and clears the root's tag. It then registers
 * itself on the root and invalidates. When this binding is included in another layout, the outer
 * binding's invalidateAll, hasPendingBindings and executeBindings calls reach these methods.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutNoDataBindingImpl extends LayoutNoDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are still pending
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image, texts, details section and button take slots 1 to 6 in this order, and slot 0
        // is the root LinearLayout.
        sViewsWithIds.put(R.id.imgNoData, 1);
        sViewsWithIds.put(R.id.txtNoDataFound, 2);
        sViewsWithIds.put(R.id.txtSubtitle, 3);
        sViewsWithIds.put(R.id.layoutEnterDetails, 4);
        sViewsWithIds.put(R.id.txtEnterDetails, 5);
        sViewsWithIds.put(R.id.btnEnterDetails, 6);
    }

    public LayoutNoDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root plus six ids; the null means nothing is included inside this layout.
        this(bindingComponent, root, LayoutNoDataBindingImpl.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutNoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (androidx.appcompat.widget.AppCompatButton) bindings[6]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
              , (android.widget.LinearLayout) bindings[0]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // layoutNoData was set from bindings[0] by super, so this clears the root's tag through
        // the field rather than through the array.
        layoutNoData.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding pending, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks the binding pending until executeBindings resets the flag to 0.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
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
