/*
 * Fills the second cast description binding from an inflated root. mapBindings returns eight
 * slots: the root at 0, two container layouts at 1 and 2 found by binding tag, and id-mapped views
 * at 3 to 7. Slots 3 and 4 become the included section bindings only when present, and the other
 * slots are cast directly. After the tags on slots 0 to 2 are cleared, the binding registers on
 * the root and marks itself dirty.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class MyCastDescription2BindingImpl extends MyCastDescription2Binding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the root and the two tagged layouts.
        sViewsWithIds.put(R.id.top_section_mcq, 3);
        sViewsWithIds.put(R.id.bottom_section_mcq, 4);
        sViewsWithIds.put(R.id.img_cancel, 5);
        sViewsWithIds.put(R.id.active_ripple, 6);
        sViewsWithIds.put(R.id.type_two_recycler, 7);
    }

    public MyCastDescription2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MyCastDescription2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , bindings[4] != null ? MyCastCommonBottomSectionBinding.bind((View) bindings[4]) : null
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[3] != null ? MyCastCommonTopSectionBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        // parent3 is slot 1, so together with the two casts above, this clears the tag on every
        // slot from 0 to 2.
        this.parent3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks the binding pending until executeBindings() clears it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
