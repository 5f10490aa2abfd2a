/*
 * Builds the chat list binding from an inflated view tree and runs its rebind cycle. A static
 * table gives each view with an id a slot and places the included empty-state layout in slot 1.
 * mapBindings fills a ten-slot array from these tables, and the private constructor casts the
 * slots into the base class fields. Invalidation, pending checks and rebinds all pass through to
 * the included binding, since executeBindings here sets no view values of its own.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityChatListBindingImpl extends ActivityChatListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten binding slots; the include is listed under slot 0, the root layout that
        // contains it, and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot of the bindings array, and the constructor casts slots by these
        // numbers: editText_search goes to slot 6, which becomes the first argument,
        // editTextSearch.
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.group, 5);
        sViewsWithIds.put(R.id.editText_search, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public ActivityChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Registers the included binding as contained by this one, so its rebinds run through this
        // parent.
        ViewDataBinding layoutNoData = this.layoutNoData;
        if (layoutNoData != null) {
            setContainedBinding(layoutNoData);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's data binding tag id, where an
        // existing binding for the view is looked up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the included empty-state binding has changes, even when this binding's flag
        // is zero.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // This binding's flags are cleared before executeBindingsOn runs on the included binding.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(layoutNoData);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
