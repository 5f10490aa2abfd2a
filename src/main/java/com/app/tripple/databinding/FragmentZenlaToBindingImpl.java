/*
 * Supplies the concrete binding for the tab-and-lists layout. The static table assigns 23 view ids
 * to slots 1 to 23, and the public constructor has mapBindings fill a 24-slot array from the root
 * view. The private constructor casts the slots into the parent's fields, tags the root with this
 * binding and marks it dirty. Only the dirty flags are shared state, read and written under the
 * object's lock. With no variables and no observed fields, executing the bindings only clears
 * those flags.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentZenlaToBindingImpl extends FragmentZenlaToBinding {

    /**
     * Each index must be unique and below 24, and slot 0 stays free for the root view.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // con_view_your_medical_will takes slot 1 and becomes the second constructor argument,
        // conViewYourMedicalWill.
        viewIdToIndex.put(R.id.con_view_your_medical_will, 1);
        viewIdToIndex.put(R.id.tv_witness, 2);
        viewIdToIndex.put(R.id.nested_parent, 3);
        viewIdToIndex.put(R.id.tl_foundation, 4);
        viewIdToIndex.put(R.id.ll_toggle, 5);
        viewIdToIndex.put(R.id.tv_people, 6);
        viewIdToIndex.put(R.id.sc_people, 7);
        viewIdToIndex.put(R.id.tv_possession, 8);
        viewIdToIndex.put(R.id.rv_people, 9);
        viewIdToIndex.put(R.id.rv_possession, 10);
        viewIdToIndex.put(R.id.layoutWills, 11);
        viewIdToIndex.put(R.id.layoutUnlimited, 12);
        viewIdToIndex.put(R.id.imgDiamond, 13);
        viewIdToIndex.put(R.id.imgUnlimited, 14);
        viewIdToIndex.put(R.id.layoutWillCount, 15);
        viewIdToIndex.put(R.id.txtRemain, 16);
        viewIdToIndex.put(R.id.layoutSeekBar, 17);
        viewIdToIndex.put(R.id.seekBar, 18);
        viewIdToIndex.put(R.id.btnGetMore, 19);
        viewIdToIndex.put(R.id.ll_no_data, 20);
        viewIdToIndex.put(R.id.iv_no_data, 21);
        viewIdToIndex.put(R.id.imgCreate, 22);
        viewIdToIndex.put(R.id.tv_data_not_found, 23);
    }

    /**
     * -1 sets all bits, so hasPendingBindings is true until executeBindings() stores 0.
     */
    public long mDirtyFlags = -1L;

    // Clears the dirty flags; this layout has no variables to bind.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending, so one bit suffices.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the library once the lock is released, and that call
        // resets the flags to 0.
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

    public FragmentZenlaToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the 23 mapped ids plus the root in slot 0, and null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdToIndex));
    }

    private FragmentZenlaToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's alphabetical order, not slot order, so btnGetMore comes
        // first and reads bindings[19]. The root in slot 0 is cast to LinearLayoutCompat below, so
        // changing the layout's root class would throw ClassCastException here.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[9]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.SeekBar) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Registering under the library's dataBinding key lets the binding be recovered from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so there is never a change to react to.
        return false;
    }
}
