/*
 * Collects a tab row's container, icon and title for a layout with no binding variables.
 * mapBindings returns three slots: the root ConstraintLayout at 0, the icon at 1 and the title at
 * 2. These map in order onto consTab, imgTab and tvTabTitle. A single dirty-flag field is read and
 * written by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemOtherUserProfileAboutBindingImpl extends ItemOtherUserProfileAboutBinding  {

    /**
     * Child id to slot table; the root needs no entry because mapBindings always places it at
     * index 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_tab, 1);
        sViewsWithIds.put(R.id.tv_tab_title, 2);
    }

    public ItemOtherUserProfileAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemOtherUserProfileAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // consTab is slot 0, the root itself, so this clears the root view's plain tag.
        this.consTab.setTag(null);
        // Stores this binding under the library's dataBinding id so DataBindingUtil.getBinding can
        // find it from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag marks a pending rebind that requestRebind schedules.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // this layout declares no variables
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flag and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
