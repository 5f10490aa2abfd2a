/*
 * Binds the choosed_recipient_recycler layout. Its root FrameLayout and one mapped image view fill
 * a two-slot array in the constructor. The dirty flag then marks a pending rebind, and that rebind
 * only clears the flag because no data is bound.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ChoosedRecipientRecyclerBindingImpl extends ChoosedRecipientRecyclerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view takes slot 1; slot 0 belongs to the root FrameLayout.
        sViewsWithIds.put(R.id.recipient_id, 1);
    }

    public ChoosedRecipientRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ChoosedRecipientRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the same binding be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Reports any variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
