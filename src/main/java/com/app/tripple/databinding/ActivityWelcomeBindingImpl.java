/*
 * Binds the welcome layout. mapBindings collects the root and eight id-mapped views into a 9-slot
 * array, the private constructor casts each slot into the parent fields, and the root view is
 * tagged with this binding. The layout has no variables or expressions, so the dirty-flag methods
 * only set and clear one pending-rebind bit.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    /**
     * Slot 0 is the root, so the ids take slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.txtWelcome, 2);
        sViewsWithIds.put(R.id.txtDigitalLegacy, 3);
        sViewsWithIds.put(R.id.imgWelcome, 4);
        sViewsWithIds.put(R.id.txtQuickOverview, 5);
        sViewsWithIds.put(R.id.lnRemembered, 6);
        sViewsWithIds.put(R.id.txtRemembered, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
    }
    /**
     * A value of -1 keeps the binding pending from creation; the constructor's invalidateAll then
     * narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow sViewsWithIds. For example, R.id.btnNext maps to 8, so bindings[8]
        // becomes btnNext, the first argument.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id returns true and the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
