/*
 * Wires five mapped views into ProfileFutureMessagesBinding and keeps one dirty flag, with no
 * variables or expressions to bind. Construction maps the views, passes them up, tags the root and
 * calls invalidateAll; executeBindings later only clears the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileFutureMessagesBindingImpl extends ProfileFutureMessagesBinding  {

    /**
     * Ids 1 to 5 are slots in the mapped array; the order here is the array order, not the
     * superclass field order.
     */
    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.arrow_back, 1);
        sViewIdIndexes.put(R.id.ripple_active, 2);
        sViewIdIndexes.put(R.id.tv_future_messages, 3);
        sViewIdIndexes.put(R.id.future_messages_tabs, 4);
        sViewIdIndexes.put(R.id.future_messages_pager, 5);
    }

    public ProfileFutureMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdIndexes));
    }
    private ProfileFutureMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed before slot 4 because the superclass takes futureMessagesPager before
        // futureMessagesTabs; a ViewPager2 is not a RecyclerView, so swapping these casts would
        // throw ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag set
        // above stays visible to hasPendingBindings until then.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
