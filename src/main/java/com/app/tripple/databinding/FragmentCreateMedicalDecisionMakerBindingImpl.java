/*
 * Builds the medical decision maker binding from an inflated view tree and tracks whether a rebind
 * is pending. The public constructor has mapBindings collect the root and the tagged views into an
 * array indexed through sViewsWithIds. The private constructor casts each slot to its field type,
 * records this binding on the root and marks it dirty. setVariable stores nothing and
 * onFieldChange matches no field, so executeBindings only clears the dirty flag and no view is
 * changed by a rebind.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentCreateMedicalDecisionMakerBindingImpl extends FragmentCreateMedicalDecisionMakerBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 to 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_inheritance, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_choose_from_connection, 4);
        sViewsWithIds.put(R.id.rv_selected_decision_maker, 5);
        sViewsWithIds.put(R.id.tv_select_decision_maker_title, 6);
        sViewsWithIds.put(R.id.editText_search, 7);
        sViewsWithIds.put(R.id.rv_recipients, 8);
        sViewsWithIds.put(R.id.tv_post_btn, 9);
        sViewsWithIds.put(R.id.fl_create_post, 10);
        sViewsWithIds.put(R.id.ib_create_post, 11);
    }

    public FragmentCreateMedicalDecisionMakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array length: the root at index 0 plus the eleven ids above. For example,
        // R.id.editText_search maps to 7, so bindings[7] is cast to TextView and becomes
        // editTextSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentCreateMedicalDecisionMakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag is how DataBindingUtil.getBinding finds
        // this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // By this point the field initializer has already set mDirtyFlags to all ones (-1L).
        // invalidateAll narrows it to 1, which is still nonzero, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. 0x1L is the only bit this binding
                // sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
