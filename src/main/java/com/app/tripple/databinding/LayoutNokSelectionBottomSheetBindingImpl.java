/*
 * Builds the bottom-sheet binding, including the nested empty-state binding, and keeps both in
 * step. The constructor maps views, registers the nested binding as contained and tags the root.
 * invalidateAll marks both bindings dirty, hasPendingBindings checks this binding and then the
 * nested one, and executeBindings clears this binding's flag before running the nested one.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutNokSelectionBottomSheetBindingImpl extends LayoutNokSelectionBottomSheetBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are still pending
    public long mDirtyFlags = -1L;

    static {
        // Sized 11 to match the slot count passed to mapBindings below.
        sIncludes = new IncludedLayouts(11);
        // Within the view at slot 1, the included layout_no_data binding is stored in slot 2, so
        // bindings[2] holds a LayoutNoDataBinding rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data"},
            new int[] {2},
            new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        // The eight id views take slots 3 to 10, after the root at 0, the include parent at 1 and
        // the include at 2.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.lnBackground, 4);
        sViewsWithIds.put(R.id.slider_bar, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtTitleDesc, 7);
        sViewsWithIds.put(R.id.editText_search, 8);
        sViewsWithIds.put(R.id.bg_recycler, 9);
        sViewsWithIds.put(R.id.rv_category, 10);
    }

    public LayoutNokSelectionBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: root, include parent, included binding and eight ids; sIncludes is
        // passed so the include is bound as a nested binding.
        this(bindingComponent, root, LayoutNokSelectionBottomSheetBindingImpl.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutNokSelectionBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (androidx.core.widget.NestedScrollView) bindings[9]
              , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
              , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[2]
              , (android.widget.LinearLayout) bindings[4]
              , (androidx.recyclerview.widget.RecyclerView) bindings[10]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        // Links the included layout's binding back to this one
        ViewDataBinding includedBinding = this.layoutNoData;
        // Registering the nested binding as contained ties it to this binding, so later rebinds
        // reach it.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding pending; executeBindings resets it to 0.
            this.mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated first, so both bindings are dirty before the rebind
        // request is made.
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is checked under its lock; the nested binding is asked only
            // after the lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet still counts as pending when only the included empty-state binding is dirty.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
        // The own flag is cleared first, then the included binding executes its pending bindings.
        executeBindingsOn(layoutNoData);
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
