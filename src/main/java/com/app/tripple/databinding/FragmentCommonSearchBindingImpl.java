/*
 * Builds the common search binding from an inflated root. mapBindings fills a 7-slot array using
 * viewIndexes, and the private constructor hands six of those slots to the superclass in its
 * parameter order. The dirty-flag methods follow an invalidate, check-pending, execute cycle that
 * binds nothing to the views.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentCommonSearchBindingImpl extends FragmentCommonSearchBinding  {

    /**
     * Slot 0 is the root; the IDs take 1 to 6 in the order listed, which is not the order the
     * superclass parameters expect.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.editText_search, 1);
        viewIndexes.put(R.id.tv_cancel, 2);
        viewIndexes.put(R.id.rv_friend, 3);
        viewIndexes.put(R.id.cons_empty_result, 4);
        viewIndexes.put(R.id.tv_user_not_fount, 5);
        viewIndexes.put(R.id.tv_message, 6);
    }

    public FragmentCommonSearchBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Seven slots: the root plus the six mapped IDs.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIndexes));
    }

    private FragmentCommonSearchBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                                Object[] bindings) {
        // The first argument is bindings[4] because R.id.cons_empty_result was put at 4; each cast
        // must match the view type the layout declares for that ID.
        super(dataBindingComponent, root
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the library can find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; only executeBindings resets it to 0.
                dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take, so it sees
            // their latest write.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never trigger a rebind.
        return false;
    }
}
