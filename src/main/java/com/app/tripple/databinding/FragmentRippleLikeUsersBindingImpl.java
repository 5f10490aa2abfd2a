/*
 * Maps the like-users layout's five slots, the root plus four views with ids, into the superclass
 * fields. A single dirty flag under this object's lock records pending work: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;


import com.app.tripple.R;

public class FragmentRippleLikeUsersBindingImpl extends FragmentRippleLikeUsersBinding  {

    /**
     * R.id.rv_user goes to slot 3, which the constructor passes as the RecyclerView argument. Slot
     * 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_screen_title, 2);
        sViewsWithIds.put(R.id.rcv_user, 3);
        sViewsWithIds.put(R.id.tv_no_like, 4);
    }

    public FragmentRippleLikeUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, covering the root at slot 0 plus the four id slots 1 to 4. null
        // means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            null, sViewsWithIds));
    }

    private FragmentRippleLikeUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer, so the flags end as 0x1 instead of all ones. Only executeBindings()
        // sets them back to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole update, since no variables or includes are bound.
            // hasPendingBindings turns false right after.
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
