/*
 * Implements the health deed binding by locating its views and keeping the included health
 * progress binding in step with its own rebinds. The static tables map twelve slots. The public
 * constructor runs mapBindings over the root, and the private constructor hands the cast slots to
 * the base class and links the include. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags, which is guarded by this object's lock. The include's own state counts toward
 * the pending result.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutDeedHealthBindingImpl extends LayoutDeedHealthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 covers the root at slot 0, the include at slot 1 and ten views with ids at
        // slots 2 through 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view at slot 0 includes layout_progress_health, whose binding goes
        // into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_progress_health"}
            , new int[] {1}
            , new int[] {R.layout.layout_progress_health});
        // Maps view ids to slots; if a slot number here changes, the matching cast in the private
        // constructor has to change with it.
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

    public LayoutDeedHealthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates nothing; it searches the existing root for tagged and id-bearing
        // views and puts each one in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDeedHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts line up with the base class's parameters in declared order, so slot 7 becomes
        // txtDate and slot 5 becomes the plain view.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.app.tripple.databinding.LayoutProgressHealthBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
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
        // Linking the include as a contained binding makes its pending bindings run from this
        // binding's executeBindings.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last in the constructor so that all fields and the contained link exist before
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Own flags are set before the include is invalidated, and requestRebind() runs only after
                // both are marked.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include here makes it rebind together with this binding instead of
        // keeping a stale state.
        consMemoryDeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag returns early without touching the include; otherwise the include
            // decides the result.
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
            // Resetting to zero under the lock ends this binding's pending state before the
            // include's bindings run.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now, inside this pass.
        executeBindingsOn(consMemoryDeed);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, since no variable fields exist to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes are never reported as needing a
        // rebind.
        return false;
    }
}
