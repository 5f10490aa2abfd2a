/*
 * Builds the connection request binding around one included layout. mapBindings fills a 6-slot
 * array: the root at 0, the nested layout_no_data binding at 1 and four ID'd views at 2 to 5. The
 * nested binding is linked as contained, and the invalidate, pending and execute methods handle
 * their own flag before passing each call to it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentConnectionRequestBindingImpl extends FragmentConnectionRequestBinding  {

    /**
     * Tells mapBindings that the include in the root becomes a nested binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        // Six entries, one per bindings slot.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The layout_no_data include under slot 0 is bound from R.layout.layout_no_data and stored
        // at slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_no_data"}, new int[]{1}, new int[]{R.layout.layout_no_data});
        // IDs use slots 2 to 5 because 0 and 1 are already taken.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_back, 2);
        viewIndexes.put(R.id.iv_ripple, 3);
        viewIndexes.put(R.id.tv_title, 4);
        viewIndexes.put(R.id.rv_request, 5);
    }

    public FragmentConnectionRequestBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 6 = root + nested binding + four IDs.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, includedLayouts, viewIndexes));
    }

    private FragmentConnectionRequestBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                                Object[] bindings) {
        // Example: R.id.rv_request was put at 5, so bindings[5] is cast to RecyclerView and passed
        // fourth.
        super(dataBindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        // Link the included layout back to this binding as its container
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Invalidates both this binding and the nested one and schedules a rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; only executeBindings resets it.
                dirtyFlags = 0x2L;
        }
        // Forwards invalidation so the nested binding is rebound on the same pass.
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
        // Reports pending while the nested binding still has work, even after this flag is 0.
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
        // After clearing its own flag, runs the nested binding's pending work.
        executeBindingsOn(layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never ask for a rebind.
        return false;
    }
}
