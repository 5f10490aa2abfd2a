/*
 * Binds the AI chat layout, whose root contains the toolbar-text layout as an include in slot 1.
 * After mapping, the included binding is adopted as contained. Invalidation, pending checks and
 * binding passes are all forwarded to it after this binding's own dirty flag is handled.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityChatAiBindingImpl extends ActivityChatAiBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 matches the array size below: the root, the include, and three ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_text"},
            new int[] {1},
            new int[] {com.app.tripple.R.layout.layout_toolbar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.edtAnswer, 4);
    }

    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityChatAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings receives sIncludes, so slot 1 holds a LayoutToolbarTextBinding and the ids
        // fill slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as main, so the root must stay a ConstraintLayout for this
        // cast.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.app.tripple.databinding.LayoutToolbarTextBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // the included layout's binding is contained in this one
        if (this.layoutToolbar != null) {
            setContainedBinding(this.layoutToolbar);
        }
        // The root is reached through the main field here, not by casting bindings[0] again.
        this.main.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero matters to hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the toolbar's binding would not rebind when this one is invalidated.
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
        // A dirty toolbar binding keeps this binding reported as pending even after its own flag
        // is cleared.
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
        // Clearing first and then running the toolbar's pass means a binding that ends up pending
        // is due only to a later invalidation.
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
