/*
 * Builds the profile panel binding from its view tree and holds one pending flag. The constructor
 * maps seven ids to slots 1 to 7 and passes them up in parameter order. It then clears the root
 * RelativeLayout's tag, registers itself on the root and invalidates. Nothing is bound to views,
 * so executeBindings only resets the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutNokSelectionProfileBindingImpl extends LayoutNokSelectionProfileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are still pending
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot order here differs from the parameter order: view is slot 1 but is passed last,
        // and container is slot 5 but is passed first.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.lnBackground, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.tv_confirm_user_text, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tv_confirm_user, 6);
        sViewsWithIds.put(R.id.tv_full_profile, 7);
    }

    public LayoutNokSelectionProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root RelativeLayout at 0 plus seven ids; no included layouts.
        this(bindingComponent, root, LayoutNokSelectionProfileBindingImpl.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutNokSelectionProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the layout's view class throws ClassCastException when the
        // panel is built.
        super(bindingComponent, root
              , (android.widget.FrameLayout) bindings[5]
              , (android.widget.ImageView) bindings[3]
              , (android.widget.LinearLayout) bindings[2]
              , (androidx.appcompat.widget.AppCompatButton) bindings[6]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[7]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts pending so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 keeps hasPendingBindings true until executeBindings() resets the flag to 0.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll call until executeBindings stores 0.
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
