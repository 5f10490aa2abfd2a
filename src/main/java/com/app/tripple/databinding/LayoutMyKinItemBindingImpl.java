/*
 * Fills the kin row binding from the inflated view tree and keeps a single pending-rebind flag.
 * The constructor maps eight ids to array slots, passes the views up in parameter order and
 * registers itself on the root. It then invalidates so a rebind is scheduled. Because no values
 * are bound, executeBindings does nothing but clear the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutMyKinItemBindingImpl extends LayoutMyKinItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are still pending
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in this table, not the super constructor's parameter
        // order: layoutNok sits at slot 1 but is passed third, and fl_delete sits at slot 8 but is
        // passed first.
        sViewsWithIds.put(R.id.layoutNok, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.lnHead, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.right_view, 7);
        sViewsWithIds.put(R.id.fl_delete, 8);
    }

    public LayoutMyKinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout at 0 plus the eight id slots 1 to 8.
        this(bindingComponent, root, LayoutMyKinItemBindingImpl.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutMyKinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the class of the view in the layout, otherwise creating the row
        // throws ClassCastException.
        super(bindingComponent, root
              , (android.widget.FrameLayout) bindings[8]
              , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[2]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
              , (android.widget.LinearLayout) bindings[3]
              , (android.widget.FrameLayout) bindings[7]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
              , (android.view.View) bindings[6]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups from the view return the same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ends the constructor with a pending flag, so the first executeBindings call runs and
        // sets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 keeps hasPendingBindings true until executeBindings() runs.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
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
