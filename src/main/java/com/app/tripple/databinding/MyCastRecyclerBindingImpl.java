/*
 * Builds the concrete row binding. The public constructor gathers the row's views into a nine-slot
 * array in one tree walk. The private constructor casts the slots into the parent's fields, clears
 * the root's layout tag and attaches itself to the root. No variables or expressions are bound, so
 * the dirty flag only tracks whether a rebind is pending.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class MyCastRecyclerBindingImpl extends MyCastRecyclerBinding  {

    /**
     * Slots 1 to 8 come from view ids. Slot 0, the root, is filled by mapBindings from its layout
     * tag.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.drag_item, 1);
        viewIdToIndex.put(R.id.status, 2);
        viewIdToIndex.put(R.id.tv_cast_questionnaire, 3);
        viewIdToIndex.put(R.id.imgForward, 4);
        viewIdToIndex.put(R.id.viewUnderLine, 5);
        viewIdToIndex.put(R.id.right_view, 6);
        viewIdToIndex.put(R.id.fl_edit, 7);
        viewIdToIndex.put(R.id.fl_delete, 8);
    }

    public MyCastRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }
    private MyCastRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes flParent. A root of a class other than LinearLayoutCompat
        // would throw ClassCastException here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the root's plain tag so getTag returns null. The keyed tag set on the next step
        // is separate.
        this.flParent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flag at 1 until the scheduled executeBindings clears it.
        invalidateAll();
    }

    /**
     * The write happens under the instance lock, so hasPendingBindings on another thread sees it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between construction or invalidateAll and the next executeBindings.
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
     * Only resets the flag to 0; no view is changed.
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
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No fields are observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
