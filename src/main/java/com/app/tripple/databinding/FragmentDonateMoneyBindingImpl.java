/*
 * Builds the binding from an inflated view tree. mapBindings fills a seven-slot array from the id
 * and include tables, and the private constructor casts the slots to fields. The included
 * calculator binding is made contained, and invalidateAll, hasPendingBindings and executeBindings
 * each forward to it. The dirty flag is the only state; nothing else is bound.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentDonateMoneyBindingImpl extends FragmentDonateMoneyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; setIncludes places the layout_calculate include found inside the slot 1
        // view into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_calculate"},
            new int[] {2},
            new int[] {R.layout.layout_calculate});
        // Ids map to slots 3 to 6, so the constructor reads cardView from bindings[4] rather than
        // by field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_selector, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tv_enter_amount, 5);
        sViewsWithIds.put(R.id.tv_post_btn, 6);
    }

    public FragmentDonateMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slots hold the root layout at 0, the ConstraintLayout containing the include at 1,
        // the calculator binding at 2 and the id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDonateMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.app.tripple.databinding.LayoutCalculateBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.app.tripple.utility.amount.ATMEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        // link the included calculator binding back to this one
        if (this.layoutCalculator != null) {
            setContainedBinding(this.layoutCalculator);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Registers this binding on root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Dirties the calculator binding too; there is no null check here, so the include must
        // exist.
        layoutCalculator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the calculator counts even when this binding's flags are zero.
        if (layoutCalculator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the calculator's pending bindings run, because this layout has no expressions of
        // its own.
        executeBindingsOn(layoutCalculator);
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
        // Returns false for every field change, so nothing re-dirties this binding.
        return false;
    }
}
