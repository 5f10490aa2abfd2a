/*
 * Binds the bottom-sheet dropdown layout by mapping the root and six id'd views into a 7-slot
 * array. Each slot is cast to the parent's field type, the root's tag is cleared, and the binding
 * registers itself on the root under the dataBinding key. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings, having no expressions to
 * evaluate, sets it back to 0.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileBottomsheetDropdownsBindingImpl extends ProfileBottomsheetDropdownsBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slider_bar, 1);
        sViewsWithIds.put(R.id.tv_choose_category_title, 2);
        sViewsWithIds.put(R.id.profile_add_category_recyler, 3);
        sViewsWithIds.put(R.id.bottom_section, 4);
        sViewsWithIds.put(R.id.tv_choose_category, 5);
        sViewsWithIds.put(R.id.tv_clear_all, 6);
    }

    /**
     * Begins at -1, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ProfileBottomsheetDropdownsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProfileBottomsheetDropdownsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sliderBar is a plain View taken from bindings[1], and profileAddCategoryRecyler comes
        // from bindings[3], the slot its id was given above.
        super(bindingComponent, root
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so no change can call for a
        // rebind.
        return false;
    }
}
