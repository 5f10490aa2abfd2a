/*
 * Supplies the concrete binding for the four-view layout. The public constructor has mapBindings
 * fill a five-slot array using the static id table. The private constructor casts the slots into
 * the parent's fields, tags the root with this binding and marks it dirty. executeBindings,
 * invalidateAll and hasPendingBindings share only the dirty flags, guarded by the object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentDigitalSubcategoryBindingImpl extends FragmentDigitalSubcategoryBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.iv_cross, 1);
        viewIdToIndex.put(R.id.iv_header, 2);
        viewIdToIndex.put(R.id.tv_log_service, 3);
        viewIdToIndex.put(R.id.rv_sub_categories, 4);
    }

    /**
     * -1 sets every bit, so a fresh binding reports pending work until executeBindings() resets it to 0.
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
            mDirtyFlags = 1L;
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

    public FragmentDigitalSubcategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the four mapped ids plus the root, which occupies slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private FragmentDigitalSubcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, so rvSubCategories is third yet reads bindings[4],
        // where rv_sub_categories was mapped.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets the library retrieve this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the -1 initializer with 1 and requests a rebind, so the binding stays pending
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
