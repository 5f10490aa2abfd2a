/*
 * Builds the cast list binding from an inflated view. mapBindings places the root at slot 0 and
 * the nine id-mapped views at slots 1 to 9. The private constructor casts those slots into the
 * parent's fields in the parent's parameter order, clears the root's tag and stores itself on the
 * root under the dataBinding key. mDirtyFlags, read and written only inside synchronized blocks,
 * is what hasPendingBindings reports and what executeBindings resets.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class MyCastBindingImpl extends MyCastBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_cancel, 1);
        sViewsWithIds.put(R.id.imgEye, 2);
        sViewsWithIds.put(R.id.active_ripple, 3);
        sViewsWithIds.put(R.id.imgFilter, 4);
        sViewsWithIds.put(R.id.tv_cast_info, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.cast_recycler, 7);
        sViewsWithIds.put(R.id.mkLoader, 8);
        sViewsWithIds.put(R.id.fl_empty_view, 9);
    }

    public MyCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus nine ids, so adding a view to sViewsWithIds means raising this count
        // to the new highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MyCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: activeRipple is slot 3
        // but comes first, and imgCancel is slot 1 but comes fourth.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer for mDirtyFlags has already set all bits after super returned;
        // this call overwrites that with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only nonzero value set here, and hasPendingBindings stays true until
                // executeBindings() resets it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
