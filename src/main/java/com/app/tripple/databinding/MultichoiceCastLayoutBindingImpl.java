/*
 * Wires the multiple-choice cast layout to its binding fields. mapBindings collects twelve slots:
 * the root at 0, two container layouts at 1 and 2 that have no entry in sViewsWithIds, and the
 * id-mapped views at 3 to 11. The private constructor turns slots 3 and 4 into the included
 * section bindings, casts the rest, clears the tags on slots 0 to 2, registers itself on the root
 * and marks itself dirty. mDirtyFlags, under the object's lock, records whether executeBindings is
 * still pending.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class MultichoiceCastLayoutBindingImpl extends MultichoiceCastLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 hold the root and the two container layouts,
        // which mapBindings finds by their binding tags rather than by id.
        sViewsWithIds.put(R.id.top_section_mcq, 3);
        sViewsWithIds.put(R.id.bottom_section_mcq, 4);
        sViewsWithIds.put(R.id.img_cancel, 5);
        sViewsWithIds.put(R.id.active_ripple, 6);
        sViewsWithIds.put(R.id.tv_edit_thought, 7);
        sViewsWithIds.put(R.id.update_delete_section, 8);
        sViewsWithIds.put(R.id.img_edit, 9);
        sViewsWithIds.put(R.id.img_delete, 10);
        sViewsWithIds.put(R.id.multi_choice_recycler, 11);
    }

    public MultichoiceCastLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private MultichoiceCastLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included section is bound only if its view was found. If one of that section's
        // required children is missing, bind throws NullPointerException, so an incomplete include
        // fails during construction rather than later.
        super(root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , bindings[4] != null ? MyCastCommonBottomSectionBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? MyCastCommonTopSectionBinding.bind((View) bindings[3]) : null
            , bindingComponent
            );
        // bottomParent is slot 2 and parent3 is slot 1, so this line, the cast below and the next
        // line clear the tags on slots 0 to 2, the views that mapBindings found by tag.
        this.bottomParent.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.parent3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only nonzero state written. hasPendingBindings reports it until executeBindings()
                // clears it.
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
