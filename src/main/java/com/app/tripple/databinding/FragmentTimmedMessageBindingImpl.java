/*
 * Binds a screen whose root FrameLayout holds a single sliding-menu RecyclerView, and tracks
 * pending rebinds. The public constructor finds the list through mapBindings. The private
 * constructor passes it up, clears the root's tag, registers the binding on the root and
 * invalidates. After that, invalidateAll sets dirtyFlags and executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentTimmedMessageBindingImpl extends FragmentTimmedMessageBinding {

    /**
     * The single id takes slot 1; slot 0 is the root FrameLayout.
     */
    public static final android.util.SparseIntArray viewIndexById;

    static {
        // Get View Index by Id
        android.util.SparseIntArray sparseArray = new android.util.SparseIntArray();
        sparseArray.put(R.id.rv, 1);
        viewIndexById = sparseArray;
    }

    public long dirtyFlags = -1L;

    public FragmentTimmedMessageBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // Size 2 covers slot 0 and slot 1.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        null,
                        viewIndexById
                )
        );
    }

    private FragmentTimmedMessageBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                ((com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[1])
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from the root view later.
        root.setTag(
                androidx.databinding.library.R.id.dataBinding,
                this
        );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 1 marks pending work before requestRebind schedules the pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Only the flag changes; the list's content is left to callers.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without keeping a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
