/*
 * Turns an inflated layout_share_recipient tree into the fields of LayoutShareRecipientBinding and
 * tracks whether a bind pass is pending. The public constructor runs ViewDataBinding.mapBindings
 * once, using the two static tables to place views into an 11-slot array. The private constructor
 * then casts those slots into the parent's fields. The layout declares no variables, so a bind
 * pass only clears dirtyFlags and runs the nested layoutNoData binding. dirtyFlags is read and
 * written under this object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class LayoutShareRecipientBindingImpl extends LayoutShareRecipientBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Sized to the 11 slots mapBindings fills. The view in slot 1 holds the layout_no_data
        // include, whose binding is placed in slot 2 after being inflated from
        // R.layout.layout_no_data.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_no_data"},
                new int[]{2}, new int[]{R.layout.layout_no_data});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Maps view ids to slots 3 through 10. For example, R.id.rv_category goes to slot 8, which
        // the constructor casts to RecyclerView and stores as rvCategory.
        sparseIntArray.put(R.id.viewTop, 3);
        viewsWithIds.put(R.id.slider_bar, 4);
        viewsWithIds.put(R.id.editText_search, 5);
        viewsWithIds.put(R.id.txtMoreOption, 6);
        viewsWithIds.put(R.id.scrollView, 7);
        viewsWithIds.put(R.id.rv_category, 8);
        viewsWithIds.put(R.id.viewBg, 9);
        viewsWithIds.put(R.id.tv_post_btn, 10);
    }

    public LayoutShareRecipientBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout's views once and hands them to the field constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includes, viewsWithIds));
    }

    private LayoutShareRecipientBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root view and becomes rlParent. Each cast expects the slot to hold the
        // view type the layout uses for that id.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1], (AppCompatEditText) bindings[5], (LayoutNoDataBinding) bindings[2], (RelativeLayout) bindings[0], (RecyclerView) bindings[8], (NestedScrollView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatButton) bindings[10], (AppCompatTextView) bindings[6], (View) bindings[9], (View) bindings[3]);
        // Every bit is set here until invalidateAll below replaces the value with 2L.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding viewBinding = this.layoutNoData;
        // Registers the child so its rebind requests are routed through this binding. The null
        // check covers slot 2 being left empty by mapBindings.
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after super has assigned layoutNoData, because invalidateAll calls into that
        // child.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The layout has no expressions of its own, so the only work is the child's pending
        // bindings.
        executeBindingsOn(this.layoutNoData);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, because the child guards its own flags.
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings sets it back to 0.
            this.dirtyFlags = 2L;
        }
        this.layoutNoData.invalidateAll();
        // Child flags are set before scheduling, so the coming pass finds both bindings dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
