/*
 * Binds the visibility table layout, which contains one included toolbar layout. mapBindings uses
 * sIncludes to inflate that include as its own binding in slot 1 and uses sViewsWithIds for the
 * other views. The constructor casts the slots and tags the root. Invalidation, pending checks and
 * execution are each passed on to the toolbar binding, so parent and child stay in step.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityVisibilityTableBindingImpl extends ActivityVisibilityTableBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the root (slot 0), the include named layout_toolbar_image_text is bound as a
        // binding object in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_image_text"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_image_text});
        // Plain views take slots 2 through 8, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.imgTable, 3);
        sViewsWithIds.put(R.id.lnTable, 4);
        sViewsWithIds.put(R.id.lnYesNo, 5);
        sViewsWithIds.put(R.id.lnOpen, 6);
        sViewsWithIds.put(R.id.lnClose, 7);
        sViewsWithIds.put(R.id.lnLock, 8);
    }
    public long mDirtyFlags = -1L;

    public ActivityVisibilityTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots hold the root, the toolbar include and seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVisibilityTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (com.app.tripple.databinding.LayoutToolbarImageTextBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            );
        // the included toolbar binding points back to this containing binding
        if (this.layoutToolbar != null) {
            setContainedBinding(this.layoutToolbar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the whole screen rebinds.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only real work is running the
        // toolbar's pending bindings.
        executeBindingsOn(layoutToolbar);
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
