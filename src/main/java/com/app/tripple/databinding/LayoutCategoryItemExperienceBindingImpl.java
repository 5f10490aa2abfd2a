/*
 * Concrete binding for the category item layout. A static id-to-slot table lets mapBindings
 * collect three child views plus the ConstraintLayout root, and the constructor passes them to the
 * parent fields. It then tags the root with this binding and schedules a first rebind. With no
 * variables bound, the dirty-flag methods only record and clear a pending state.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class LayoutCategoryItemExperienceBindingImpl extends LayoutCategoryItemExperienceBinding  {

    /**
     * Slot 0 is the root, so the children use slots 1 to 3 and mapBindings is given an array size
     * of 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtReport, 1);
        sViewsWithIds.put(R.id.rbReport, 2);
        sViewsWithIds.put(R.id.group_divider2, 3);
    }

    public LayoutCategoryItemExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutCategoryItemExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parent-constructor order, not slot order: groupDivider2 comes from slot
        // 3, rbReport from slot 2 and txtReport from slot 1.
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding on the root finds this object through this keyed tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings true until executeBindings sets the flag back
                // to 0.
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

    // No variables are bound; only the dirty flags are cleared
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
