/*
 * Binds the event detail layout together with two included child bindings. Using sIncludes and the
 * id table, mapBindings puts the children in slots 1 and 2 and the plain views in slots 3 to 10.
 * The constructor links both children to this binding. Each dirty-state method reaches the
 * children: invalidateAll marks them dirty, hasPendingBindings asks them after its own flag, and
 * executeBindings runs their pending bindings after clearing its own flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityOtherEventDetailBindingImpl extends ActivityOtherEventDetailBinding {

    /**
     * Describes which layouts are included and which binding slots their child bindings occupy.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 11 matches the bindings array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit under root index 0, and names, slots and layout ids line up by
        // position. "layout_toolbar_image_text" goes to slot 1 (layoutToolbar) and
        // "layout_no_data" to slot 2 (layoutNoData).
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar_image_text", "layout_no_data"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_toolbar_image_text,
                R.layout.layout_no_data});
        // Plain views take slots 3 to 10 because slots 0 to 2 are the root and the two included
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtCreated, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtMessage, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.txtMedia, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public long mDirtyFlags = -1;

    public ActivityOtherEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings store child bindings, not views, in slots 1 and 2.
        // The constructor casts those slots to binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOtherEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.app.tripple.utility.CustomOverlayImageMediumView) bindings[3]
                , (com.app.tripple.databinding.LayoutNoDataBinding) bindings[2]
                , (com.app.tripple.databinding.LayoutToolbarImageTextBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                );
        if (this.layoutNoData != null) {
            // Makes this binding the container of the no-data binding, so the child's rebind
            // requests go through this binding.
            setContainedBinding(this.layoutNoData);
        }
        if (this.layoutToolbar != null) {
            // Does the same for the toolbar binding.
            setContainedBinding(this.layoutToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 sets bit 2. Any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 4;
        }
        // Invalidating the children too means a full invalidate also refreshes the toolbar and
        // no-data layouts.
        layoutToolbar.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flag
        // is 0.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn once this binding's own flag is cleared.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
