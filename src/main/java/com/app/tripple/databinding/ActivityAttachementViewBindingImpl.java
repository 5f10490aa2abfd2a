/*
 * Builds the view binding for the attachment viewer layout. The public constructor has mapBindings
 * fill a four-slot array, and the private constructor casts the slots into the abstract parent's
 * typed fields. It then tags the root with this binding and calls invalidateAll. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

/**
 * The only state kept here is the dirty flag, and executeBindings() updates no view.
 */
public class ActivityAttachementViewBindingImpl extends ActivityAttachementViewBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
     * ConstraintLayout, so the ids start at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtNumber, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityAttachementViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 4 is the root plus the three ids above. The null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityAttachementViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root) find
        // this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Leaves mDirtyFlags at 0x1 instead of its initial -1L and asks for a rebind, so the first
        // pass runs executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
