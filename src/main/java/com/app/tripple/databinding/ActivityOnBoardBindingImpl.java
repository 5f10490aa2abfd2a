/*
 * Binds the paged screen's views from a ConstraintLayout root. mapBindings fills six slots from
 * the id table, and the constructor casts them into the parent's fields in field order, not slot
 * order. It then tags the root and calls invalidateAll. No variables exist, so executeBindings has
 * nothing to write into views and only clears the dirty flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ActivityOnBoardBindingImpl extends ActivityOnBoardBinding {

    /**
     * viewPager 1, tabs 2, layoutButton 3, btnNext 4, txtSkip 5; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.layoutButton, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
        sViewsWithIds.put(R.id.txtSkip, 5);
    }

    public long mDirtyFlags = -1;

    public ActivityOnBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityOnBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 4, 3, 2, 5, 1 to match the parent's parameter order. For example, slot
        // 4 (R.id.btnNext) becomes btnNext, and slot 1 (R.id.viewPager) becomes viewPager.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding under the library's dataBinding key, after its plain
        // tag was cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 1;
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
        // Returns true for every id and keeps no value, so no view is driven by variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
