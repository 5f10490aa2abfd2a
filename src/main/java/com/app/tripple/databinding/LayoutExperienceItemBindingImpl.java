/*
 * Wires the views of the layout behind LayoutExperienceItemBinding. The public constructor has
 * mapBindings walk the root's view tree into a seven-slot array. The private one passes six of
 * those views to the parent, tags the root with this binding and marks it dirty. No variables or
 * observed fields are kept, so a rebind only clears mDirtyFlags.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class LayoutExperienceItemBindingImpl extends LayoutExperienceItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root view, so the six ids take slots 1 to 6.
        sViewsWithIds.put(R.id.layoutDetails, 1);
        sViewsWithIds.put(R.id.txtCategory, 2);
        sViewsWithIds.put(R.id.txtSubCategory, 3);
        sViewsWithIds.put(R.id.txtYear, 4);
        sViewsWithIds.put(R.id.txtMonth, 5);
        sViewsWithIds.put(R.id.imgDelete, 6);
    }

    public LayoutExperienceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus six id slots; null says the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutExperienceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not slot order: imgDelete from slot 6
        // comes first and txtYear from slot 4 comes last.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root view find this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already run by now, so the all-ones start value of mDirtyFlags
        // is replaced by 0x1 before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes any variable id and stores nothing, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
