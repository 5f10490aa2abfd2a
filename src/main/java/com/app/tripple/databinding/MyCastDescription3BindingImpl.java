/*
 * Builds the concrete binding for its layout. The public constructor walks the inflated view tree
 * once into an eight-slot array. The private constructor casts the slots into the parent's fields,
 * binds two included sections, clears layout tags and registers itself on the root. There are no
 * variables or expressions, so the dirty flag only records whether a rebind is pending.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class MyCastDescription3BindingImpl extends MyCastDescription3Binding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 4 are not listed here, and
     * mapBindings fills them from the tags the layout puts on views.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.img_cancel, 5);
        viewIdToIndex.put(R.id.active_ripple, 6);
        viewIdToIndex.put(R.id.type_three_recycler, 7);
    }

    public MyCastDescription3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length. It must be at least one more than the highest slot used,
        // which is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }
    private MyCastDescription3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 holds the root of an included section and is skipped when no view landed there.
        // The section's bind call is made for its effect on those views, and the returned binding
        // is not stored.
        Object mboundView01Temp = (Object) bindings[3];
        if (mboundView01Temp != null) {
            com.app.tripple.databinding.MyCastCommonTopSectionBinding.bind((android.view.View) mboundView01Temp);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        Object mboundView11Temp = (Object) bindings[4];
        // Same handling for the included section in slot 4.
        if (mboundView11Temp != null) {
            com.app.tripple.databinding.MyCastCommonBottomSectionBinding.bind((android.view.View) mboundView11Temp);
        }
        // Together with the clears on slots 0 and 2, this removes the plain tags the layout set,
        // so getTag on these views returns null.
        this.parent.setTag(null);
        // This keyed tag is separate from the plain tag cleared above, so
        // DataBindingUtil.getBinding on the root can return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Writes the flag under the instance lock that hasPendingBindings and executeBindings also
     * take, so a write from any thread is seen by the next check. requestRebind then schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag. The included sections'
     * bindings are not consulted.
     */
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
     * There are no expressions to evaluate, so a pass only resets the flag. Trace: the field
     * initializer sets all 64 bits, the constructor's invalidateAll sets 1, and this sets 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The value is ignored for every id, yet the call still reports success.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable is registered because the base constructor received zero local fields, so no
     * change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
