/*
 * Builds the concrete connection row binding. One tree walk fills a six-slot array, the slots are
 * cast into the parent's fields, the root's layout tag is cleared and the binding is attached to
 * the root. With no variables, the dirty flag only marks a pending rebind.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class MyConnectionItemBindingImpl extends MyConnectionItemBinding  {

    /**
     * Slots 1 to 5 come from ids. Slot 0, the root, is found by its layout tag and becomes
     * clParent.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.imgProfile, 1);
        viewIdToIndex.put(R.id.lnHead, 2);
        viewIdToIndex.put(R.id.tv_name, 3);
        viewIdToIndex.put(R.id.tv_sub_name, 4);
        viewIdToIndex.put(R.id.rb_report, 5);
    }

    public MyConnectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }
    private MyConnectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views come from slots 3 and 4 but come after the report icon (slot 5) in the
        // argument list, because the list follows field order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root's plain tag; the keyed tag set on the next step is independent.
        this.clParent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a rebind as pending; executeBindings later clears it.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings runs.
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
     * There is nothing to bind; this resets the flag to 0.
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
     * Accepts and ignores every variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No fields are observed, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
