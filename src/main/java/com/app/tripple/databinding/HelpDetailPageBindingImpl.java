/*
 * Binds a layout of three id'd views by mapping them, together with the root, into a four-slot
 * array. Each slot is cast into the parent's fields, in this case in slot order. The flag that
 * invalidateAll sets during construction stays nonzero until executeBindings clears it, and only
 * another invalidateAll call sets it again.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class HelpDetailPageBindingImpl extends HelpDetailPageBinding {

    /**
     * Slots 1 to 3 go to the three ids; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_ripple, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    /**
     * Starts at -1 and is 1 after construction; hasPendingBindings treats both values as pending.
     */
    public long mDirtyFlags = -1L;

    public HelpDetailPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HelpDetailPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches parameter order here: ivBack is 1, ivRipple is 2 and webView is 3.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Flags are set under the lock before requestRebind() runs.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
