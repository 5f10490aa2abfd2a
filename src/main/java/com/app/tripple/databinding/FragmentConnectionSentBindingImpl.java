/*
 * Builds the sent connections binding, whose root is a FrameLayout rather than a ConstraintLayout.
 * mapBindings fills three slots: the root, the included layout_no_data binding at 1 and the
 * RecyclerView at 2. Invalidation, the pending check and execution each cover this binding's flag
 * and then the nested binding's.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentConnectionSentBindingImpl extends FragmentConnectionSentBinding  {

    /**
     * Lists the include that becomes the nested binding at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        // Three entries, matching the binding count.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The layout_no_data include in the root is bound from R.layout.layout_no_data and stored
        // at slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_no_data"}, new int[]{1}, new int[]{R.layout.layout_no_data});
        viewIndexes = new SparseIntArray();
        // Slot 2 is the only ID'd view, since 0 and 1 are the root and the nested binding.
        viewIndexes.put(R.id.rv_sent, 2);
    }

    public FragmentConnectionSentBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 3 = root + nested binding + one ID.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includedLayouts, viewIndexes));
    }

    private FragmentConnectionSentBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                                Object[] bindings) {
        // bindings[1] is cast to LayoutNoDataBinding and bindings[2] to RecyclerView; a layout
        // whose rv_sent is another view type would fail here.
        super(dataBindingComponent, root
                , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        // Link the included layout back to this binding as its container
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the nested binding is linked before invalidation reaches it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks this binding pending.
                dirtyFlags = 0x2L;
        }
        // Dereferences layoutNoData, so the nested binding must exist when this runs.
        layoutNoData.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding keeps this binding pending.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears its own flag first, then runs the nested binding's pending work.
        executeBindingsOn(layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind.
        return false;
    }
}
