/*
 * Builds the binding for the connections list screen from an inflated view tree. mapBindings fills
 * a ten-slot array from the static include and id tables, and the private constructor casts each
 * slot into a base class field. The dirty flags only mark that a rebind is pending. A rebind
 * clears them and then runs the included no-data binding, which invalidation and the pending check
 * also consult.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class FragmentSelectPrimaryNextofKinBindingImpl extends FragmentSelectPrimaryNextofKinBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set, so a new instance reports pending bindings until executeBindings() zeroes this.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 holds one include, layout_no_data, in slot 1. Eight id-mapped views
        // take slots 2 to 9, so the array has 10 slots.
        sIncludes.setIncludes(0, new String[]{"layout_no_data"}, new int[]{1}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        // These indices are read back by the casts in the private constructor, so both places must
        // agree.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_ripple, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.tv_connections, 6);
        sViewsWithIds.put(R.id.editTextSearch, 7);
        sViewsWithIds.put(R.id.txt_cancel, 8);
        sViewsWithIds.put(R.id.rv_connections, 9);
    }

    public FragmentSelectPrimaryNextofKinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSelectPrimaryNextofKinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the table assigned. For example, editTextSearch comes from
        // slot 7 although it is the first view argument, and txtCancel comes from slot 8 although
        // it is the last.
        super(bindingComponent, root, (AppCompatEditText) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (LayoutNoDataBinding) bindings[1], (RecyclerView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8]);
        // Links the included binding to this one as its container.
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later binding lookup on the same view return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, and this method always stores 2.
            this.mDirtyFlags = 2;
        }
        this.layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also makes this binding report pending.
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock, and the included binding then runs its own
            // pending work.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
