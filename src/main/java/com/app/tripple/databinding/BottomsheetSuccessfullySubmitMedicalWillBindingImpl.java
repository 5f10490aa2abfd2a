/*
 * Builds BottomsheetSuccessfullySubmitMedicalWillBinding from an inflated tree. mapBindings fills
 * seven slots: the six mapped ids go in slots 1 to 6 and the CoordinatorLayout root goes in slot
 * 0. The private constructor casts these slots into the superclass fields, stores the binding on
 * the root and marks it dirty. executeBindings only clears that mark, since no variables are
 * bound.
 */
package com.app.tripple.databinding;

import android.view.View;

public class BottomsheetSuccessfullySubmitMedicalWillBindingImpl extends BottomsheetSuccessfullySubmitMedicalWillBinding  {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout's view order, not the field order; for example, ivSuccessfully
        // is the first constructor argument but reads slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.tripple.R.id.slider_bar, 1);
        sViewsWithIds.put(com.app.tripple.R.id.iv_successfully, 2);
        sViewsWithIds.put(com.app.tripple.R.id.tv_successfully_submit, 3);
        sViewsWithIds.put(com.app.tripple.R.id.tv_send_to_medical_decision, 4);
        sViewsWithIds.put(com.app.tripple.R.id.tv_download_medical_will, 5);
        sViewsWithIds.put(com.app.tripple.R.id.tv_cancel, 6);
    }

    public BottomsheetSuccessfullySubmitMedicalWillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the six mapped ids plus the root; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BottomsheetSuccessfullySubmitMedicalWillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because invalidateAll is the only way this binding gets
                // dirtied.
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

    /**
     * Set to 0x1 by invalidateAll in the constructor; executeBindings() zeroes it, and any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and the value and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty again.
        return false;
    }
}
