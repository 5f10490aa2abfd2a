/*
 * Implements the memory deed binding by locating its views and keeping the included memory
 * progress binding in step with its own rebinds. The static tables place the include at slot 1 and
 * ten views with ids at slots 2 to 11. Slot 0, the root, also becomes the constMain field. The
 * constructors map the root and link the include, and the three dirty-flag methods share
 * mDirtyFlags under this object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutDeedMemoryBindingImpl extends LayoutDeedMemoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total; slot 0 is the root, which this layout also exposes as constMain.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include of layout_progress_memory is attached under the slot-0 view and its binding
        // is stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_progress_memory"}
            , new int[] {1}
            , new int[] {R.layout.layout_progress_memory});
        // Ids map to slots 2 through 11; the private constructor reads them back by those same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constDeed, 2);
        sViewsWithIds.put(R.id.txtMemoryDeed, 3);
        sViewsWithIds.put(R.id.txtDeedEarned, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.txtPostedDeeds, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.cardview, 8);
        sViewsWithIds.put(R.id.txtToEarn, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.layoutPost, 11);
    }

    public LayoutDeedMemoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the existing root once and returns the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDeedMemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order: slot 0 goes to constMain and slot 2
        // to constDeed, both ConstraintLayouts.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.app.tripple.databinding.LayoutProgressMemoryBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // link the included progress layout back to this binding
        ViewDataBinding containedBinding = this.consMemoryDeed;
        // The included binding is linked as contained so that rebinding this one carries it along.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Clears the slot-0 view's tag through the constMain field, which holds the same object as
        // slot 0.
        this.constMain.setTag(null);
        // Attaches this binding to the root under the data binding tag so the root view can be
        // traced back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first invalidation runs only after the include is linked, so both are marked dirty
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any nonzero value is enough to make hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // The include is marked dirty too, so the next execution refreshes it as well.
        consMemoryDeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked first under the lock, and the include is asked only when
            // that flag is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consMemoryDeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag before the include runs means a later invalidateAll during
            // execution leaves it nonzero.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this execution pass.
        executeBindingsOn(consMemoryDeed);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always reports success and keeps no value, because this binding declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
