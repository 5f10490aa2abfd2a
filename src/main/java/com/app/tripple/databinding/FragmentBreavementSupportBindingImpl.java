/*
 * Builds the concrete binding for FragmentBreavementSupportBinding. A static table maps 17 view
 * ids to slots 1 to 17, and the public constructor has mapBindings fill an 18-slot array from the
 * inflated tree. The private constructor hands those slots to the abstract parent in its field
 * order, tags the root with this binding and calls invalidateAll, which sets one dirty bit and
 * asks for a rebind. The layout has no variables, so executeBindings only clears the flags,
 * setVariable accepts any id without storing it, and onFieldChange never asks for another pass.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class FragmentBreavementSupportBindingImpl extends FragmentBreavementSupportBinding{

    /**
     * Slot numbers are array indices for mapBindings. Slot 0 is taken by the root view, so ids
     * start at 1, and the array size in the constructor must be one more than the highest slot: 17
     * + 1 = 18.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_coe, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_create_post_title, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.iv_dots, 6);
        sViewsWithIds.put(R.id.ll_options, 7);
        sViewsWithIds.put(R.id.btn_talk_space, 8);
        sViewsWithIds.put(R.id.img_talk_space, 9);
        sViewsWithIds.put(R.id.tv_talk_space_title, 10);
        sViewsWithIds.put(R.id.tv_talk_space_sub_title, 11);
        sViewsWithIds.put(R.id.btn_better_help, 12);
        sViewsWithIds.put(R.id.img_better_help, 13);
        sViewsWithIds.put(R.id.tv_betterhelp_title, 14);
        sViewsWithIds.put(R.id.tv_betterhelp_sub_title, 15);
        sViewsWithIds.put(R.id.rv_questions, 16);
        sViewsWithIds.put(R.id.ib_create_post, 17);
    }

    public FragmentBreavementSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentBreavementSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order. The first argument is bindings[12]
        // because btn_better_help was put at 12 above, and btnBetterHelp is the parent's first
        // view parameter.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // This keyed tag slot is separate from the plain tag cleared above; storing this binding
        // there lets the data binding library find it again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is bound, so the pass only resets the flags, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses. Any nonzero value makes hasPendingBindings
                // true until executeBindings() resets it to 0.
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

    /**
     * All 64 bits are set (-1L). Field initializers run after super() returns, so the
     * invalidateAll call in the constructor replaces this with 0x1 before the constructor
     * finishes.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and keeps nothing, so a caller that sets a variable
        // sees success with no effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never triggers a rebind.
        return false;
    }
}
