/*
 * Concrete binding for item_family_tree: mapBindings collects four slots, the root
 * LinearLayoutCompat and three mapped views, and the constructor hands them to the base, tags the
 * root and calls invalidateAll. The dirty flag is guarded by the instance lock and is cleared by
 * executeBindings without touching any view.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemFamilyTreeBindingImpl extends ItemFamilyTreeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root is not in this table; mapBindings puts it in slot 0 on its own, so only three
        // ids are listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_relationship, 3);
    }

    public ItemFamilyTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemFamilyTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as llFamily, so here the root is also a public field.
        super(bindingComponent, root, (com.app.tripple.utility.CustomOverlayImageMediumLargeView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // llFamily and root are the same view, so this clears the root's tag before the binding
        // tag is set on it.
        this.llFamily.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
