/*
 * Builds the binding by mapping ten view ids to slots 1 to 10 of an eleven-slot array and casting
 * each slot to its field. With no include and no variables, its state is a single dirty flag.
 * Construction sets that flag and schedules a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.tripple.R;

public class FragmentDonateTimeBindingImpl extends FragmentDonateTimeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, so R.id.tv_post_btn maps to 10 and bindings[10] is
        // passed as tvPostBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_selector, 1);
        sViewsWithIds.put(R.id.iv_timer_view, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_hours, 4);
        sViewsWithIds.put(R.id.rv_hours, 5);
        sViewsWithIds.put(R.id.iv_slider_hours, 6);
        sViewsWithIds.put(R.id.tv_minutes, 7);
        sViewsWithIds.put(R.id.rv_minutes, 8);
        sViewsWithIds.put(R.id.iv_slider_minutes, 9);
        sViewsWithIds.put(R.id.tv_post_btn, 10);
    }

    public FragmentDonateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The include table is null because no include is declared; the 11 slots are the root at 0
        // plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentDonateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones field initializer with 0x1, and hasPendingBindings stays true
        // until the scheduled executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Without an included binding the flag uses 0x1, where the bindings with includes
                // use 0x2.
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
            // Clearing the flags is the whole binding pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so nothing marks this binding dirty again.
        return false;
    }
}
