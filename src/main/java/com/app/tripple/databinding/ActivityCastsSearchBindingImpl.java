/*
 * Binds the casts search layout. mapBindings places a RelativeLayout root and three identified
 * views into a four-slot array, and the private constructor hands them to the parent. It then tags
 * the root and calls invalidateAll, which sets the dirty flag to 0x1. hasPendingBindings and
 * executeBindings test and clear that flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ActivityCastsSearchBindingImpl extends ActivityCastsSearchBinding  {

    /**
     * Holds slots 1 to 3 for the identified views; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.tv_done, 3);
    }

    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityCastsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 4 is the root plus three ids. The null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityCastsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDone is read from slot 3 before webView from slot 2, because the casts follow the
        // parent's parameter order. The root in slot 0 must be a RelativeLayout for the cast
        // below.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers this instance on the root so that DataBindingUtil.getBinding(root) returns it.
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
            // The lock makes this read see the latest write from invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all executeBindings() does here; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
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
