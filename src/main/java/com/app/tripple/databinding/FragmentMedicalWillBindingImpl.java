/*
 * Connects the medical will layout to FragmentMedicalWillBinding's typed fields. A single
 * mapBindings pass fills a 21-slot array, with the root in slot 0 and the views listed in
 * sViewsWithIds in slots 1 to 20. The private constructor casts each slot and hands it to the
 * superclass in parameter order. Because no variables are declared, executeBindings has no values
 * to push, and the dirty flags only track whether a rebind was requested.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentMedicalWillBindingImpl extends FragmentMedicalWillBinding  {

    /**
     * Layout id to slot index; the highest slot, 20, is why mapBindings is asked for 21 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_view_your_medical_will, 1);
        sViewsWithIds.put(R.id.view_medicalWill, 2);
        sViewsWithIds.put(R.id.tv_view_medical_will, 3);
        sViewsWithIds.put(R.id.tv_last_updated_on, 4);
        sViewsWithIds.put(R.id.tv_last_updated_on_date, 5);
        sViewsWithIds.put(R.id.tv_view_own_medical_view, 6);
        sViewsWithIds.put(R.id.tv_download_medical_will, 7);
        sViewsWithIds.put(R.id.btnWitness, 8);
        sViewsWithIds.put(R.id.nested_parent, 9);
        sViewsWithIds.put(R.id.layoutRecycler, 10);
        sViewsWithIds.put(R.id.tv_title_decision_maker, 11);
        sViewsWithIds.put(R.id.fl_parent_primary_decision, 12);
        sViewsWithIds.put(R.id.fl_parent_secondary_decision_maker_decision, 13);
        sViewsWithIds.put(R.id.tv_decision_maker_i_am, 14);
        sViewsWithIds.put(R.id.rv_decision_maker_i_am, 15);
        sViewsWithIds.put(R.id.viewBlank, 16);
        sViewsWithIds.put(R.id.ll_no_data, 17);
        sViewsWithIds.put(R.id.iv_no_data, 18);
        sViewsWithIds.put(R.id.imgCreate, 19);
        sViewsWithIds.put(R.id.tv_data_not_found, 20);
    }

    public FragmentMedicalWillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts exist in this screen, so the include table argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentMedicalWillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: btnWitness, the first argument, comes from slot 8,
        // and conViewYourMedicalWill, the second, from slot 1.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[12]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be found
        // again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding dirty right after construction, so the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since nothing but the whole-binding rebind is tracked.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the value 0x1 from invalidateAll is the usual case.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing to bind here, so only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field drives a rebind in this layout.
        return false;
    }
}
