/*
 * Builds the councils-fragment binding. Eight view ids are mapped to array slots, the library
 * resolves them under the root, and the results are cast and passed to the parent constructor.
 * Rebinding only tracks a dirty-flag word and changes no views, so the views stay exactly as
 * inflated.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class LayoutCouncilsFragmentBindingImpl extends LayoutCouncilsFragmentBinding {

    /**
     * One slot per view id. Slot 0 is the root ConstraintLayout, so the ids use slots 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_council_label, 1);
        sViewsWithIds.put(R.id.tv_view_all, 2);
        sViewsWithIds.put(R.id.rv_my_councils, 3);
        sViewsWithIds.put(R.id.txtMyPost, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.tv_special_category, 6);
        sViewsWithIds.put(R.id.rcv_discover_councils, 7);
        sViewsWithIds.put(R.id.bottomView, 8);
    }

    /**
     * All bits set at creation means the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutCouncilsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight mapped ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Argument order must match the parent constructor. For example, bindings[8] from
     * R.id.bottomView goes first as bottomView, and bindings[4] from R.id.txtMyPost goes last as
     * txtMyPost.
     */
    private LayoutCouncilsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[8]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts in the dirty state so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever flags were set with a single pending bit before asking for a
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all a rebind does here.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }
}
