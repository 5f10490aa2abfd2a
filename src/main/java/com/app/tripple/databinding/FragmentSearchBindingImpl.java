/*
 * Binds the search layout. mapBindings fills sixteen slots: a RelativeLayout root at 0, a
 * ConstraintLayout at 1 holding the included no-data layout, that layout's binding at 2, and
 * id-mapped views at 3 to 15. The constructor casts these into the superclass fields and adopts
 * the included binding. mDirtyFlags, under this object's lock, is set by invalidateAll, checked
 * together with the included binding by hasPendingBindings, and cleared by executeBindings before
 * it runs the included binding.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;


import com.app.tripple.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The first argument names slot 1 as the include's parent, so layout_no_data's binding is
        // stored at slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_no_data"}, new int[] {2},
                new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_medical_will, 3);
        sViewsWithIds.put(R.id.iv_cross, 4);
        sViewsWithIds.put(R.id.tv_log_service, 5);
        sViewsWithIds.put(R.id.tv_connect_to_medical_decision_maker, 6);
        sViewsWithIds.put(R.id.editText_search, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.rv_friend, 9);
        sViewsWithIds.put(R.id.ll_no_data, 10);
        sViewsWithIds.put(R.id.iv_no_data, 11);
        sViewsWithIds.put(R.id.tv_data_not_found, 12);
        sViewsWithIds.put(R.id.tv_text_one, 13);
        sViewsWithIds.put(R.id.tv_text_two, 14);
        sViewsWithIds.put(R.id.tv_enter_details, 15);
    }

    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
            sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 arrives already as a LayoutNoDataBinding, because the include table made
        // mapBindings store the binding there rather than a view.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        if (this.layoutNoData != null) {
            setContainedBinding(this.layoutNoData);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Slot 1 has no entry in sViewsWithIds but is still mapped, and its tag is cleared after
        // mapping just as the root's is.
        this.search.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any earlier bits. The no-data binding is then invalidated too, before
            // requestRebind schedules the pass.
            mDirtyFlags = 0x2L;
        }
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
         }
        // Runs the included no-data binding's pending work as part of this pass. The flags were
        // cleared first, so an invalidateAll arriving meanwhile keeps its bit.
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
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
