/*
 * Builds the concrete row binding. One tree walk fills a four-slot array, the fields are cast from
 * it, the root's layout tag is cleared and the binding is attached to the root. With nothing to
 * bind, rebinding only clears the pending flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class MyCastType2RecyclerBindingImpl extends MyCastType2RecyclerBinding  {

    /**
     * Slots 1 to 3 come from ids. Slot 0 is the root, found by its layout tag.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.txt, 1);
        viewIdToIndex.put(R.id.rb_report, 2);
        viewIdToIndex.put(R.id.group_divider2, 3);
    }

    public MyCastType2RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private MyCastType2RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run divider, report image, text, so the slots go 3, 2, 1. The root in slot 0
        // must be a ConstraintLayout and is not kept as a field.
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding on the root find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flag moves from all bits set to 1 here, then to 0 in executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flag under the instance lock, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has run.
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
     * There is nothing to bind; this only resets the flag.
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
     * Every id is accepted and its value ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * There are zero observed fields, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
