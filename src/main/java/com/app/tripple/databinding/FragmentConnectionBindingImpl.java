/*
 * Builds the connections binding, which nests an included layout. mapBindings fills an 18-slot
 * array: the root in slot 0, the included layout's binding in slot 1, and the ID'd views in 2 to
 * 17. The constructor links the nested binding as contained, and invalidateAll, hasPendingBindings
 * and executeBindings each forward to it after handling their own flag. A rebind therefore clears
 * this binding's flag and then runs any pending work in the nested binding.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentConnectionBindingImpl extends FragmentConnectionBinding  {

    /**
     * Describes which include tags inside which parent slot become nested bindings, and at what
     * index.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        // Sized to the full binding count so every slot can be described.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // Inside slot 0 (the root), the include named layout_no_data is inflated from
        // R.layout.layout_no_data and its binding is stored at slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_no_data"}, new int[]{1}, new int[]{R.layout.layout_no_data});
        // IDs start at 2 because slot 0 is the root and slot 1 is the nested binding.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_back, 2);
        viewIndexes.put(R.id.iv_ripple, 3);
        viewIndexes.put(R.id.tv_title, 4);
        viewIndexes.put(R.id.con_request, 5);
        viewIndexes.put(R.id.tv_request, 6);
        viewIndexes.put(R.id.img_more, 7);
        viewIndexes.put(R.id.rv_request, 8);
        viewIndexes.put(R.id.viewRequest, 9);
        viewIndexes.put(R.id.editText_search, 10);
        viewIndexes.put(R.id.txt_cancel, 11);
        viewIndexes.put(R.id.con_primary, 12);
        viewIndexes.put(R.id.tv_primary_title, 13);
        viewIndexes.put(R.id.rv_primary, 14);
        viewIndexes.put(R.id.layoutUser, 15);
        viewIndexes.put(R.id.txtUserCount, 16);
        viewIndexes.put(R.id.rvConnections, 17);
    }

    public FragmentConnectionBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 18 = root + nested binding + 16 mapped IDs.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 18, includedLayouts, viewIndexes));
    }

    private FragmentConnectionBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                                Object[] bindings) {
        // Example: R.id.con_primary was put at 12, so bindings[12] becomes the first argument;
        // bindings[1] is the LayoutNoDataBinding built from the include, not a view.
        super(dataBindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[9]
                );
        // Link the included layout back to this binding as its container
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the nested binding is linked so that the invalidation reaches it too.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks this binding pending; executeBindings clears it
                // whatever bits are set.
                dirtyFlags = 0x2L;
        }
        // Dereferences layoutNoData directly, so the nested binding must exist by the time this
        // runs.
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
        // A pending nested binding makes this one report pending too, even when its own flag is 0.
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
        // Clears its own flag first, then runs whatever the nested binding has pending.
        executeBindingsOn(layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
