/*
 * Supplies the concrete binding for the category layout. The static table maps 18 view ids to
 * slots 1 to 18, and the public constructor has mapBindings fill a 19-slot array from the root
 * view. The private constructor casts those slots into the parent's fields, tags the root with
 * this binding and marks it dirty. The dirty flags are the only state, shared by executeBindings,
 * invalidateAll and hasPendingBindings. A rebind has nothing to update and only clears them.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentZenlaToCategoryBindingImpl extends FragmentZenlaToCategoryBinding {

    /**
     * Indices must be unique and under 19, the array size given to mapBindings, and slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.iv_cross, 1);
        viewIdToIndex.put(R.id.iv_header, 2);
        viewIdToIndex.put(R.id.tv_header_one, 3);
        viewIdToIndex.put(R.id.ll_one, 4);
        // fl_digital takes slot 5, which the private constructor passes as the flDigital argument.
        viewIdToIndex.put(R.id.fl_digital, 5);
        viewIdToIndex.put(R.id.fl_money, 6);
        viewIdToIndex.put(R.id.ll_two, 7);
        viewIdToIndex.put(R.id.fl_real_estate, 8);
        viewIdToIndex.put(R.id.fl_possessions, 9);
        viewIdToIndex.put(R.id.ll_three, 10);
        viewIdToIndex.put(R.id.flCare, 11);
        viewIdToIndex.put(R.id.fl_future_messages, 12);
        viewIdToIndex.put(R.id.tv_header_two, 13);
        viewIdToIndex.put(R.id.lnCategory, 14);
        viewIdToIndex.put(R.id.editText_search, 15);
        viewIdToIndex.put(R.id.rv_sub_categories, 16);
        viewIdToIndex.put(R.id.fl_create_post, 17);
        viewIdToIndex.put(R.id.ib_create_post, 18);
    }

    /**
     * Starts with all bits set, so the binding reports pending until executeBindings() clears it.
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
            // One bit is enough to make hasPendingBindings true.
            mDirtyFlags = 1L;
        }
        // Requests that the library run executeBindings, which resets the flags. It is called
        // outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Guarded by the same lock as executeBindings() and invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FragmentZenlaToCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 counts the 18 mapped ids plus the root, and null says there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdToIndex));
    }

    private FragmentZenlaToCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order, so editTextSearch is first and
        // reads bindings[15]. If any view in the layout changes class, its cast throws
        // ClassCastException here.
        super(bindingComponent, root
            , (androidx.appcompat.widget.SearchView) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library look this binding up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the -1 initializer with 1 and requests a rebind, so the new binding stays
        // pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, there is nothing whose change could need a rebind.
        return false;
    }
}
