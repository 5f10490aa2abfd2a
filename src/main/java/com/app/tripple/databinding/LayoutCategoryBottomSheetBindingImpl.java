/*
 * Concrete binding for the category bottom sheet: it maps the inflated child views into the
 * parent's fields and runs the dirty-flag cycle with no bound variables. The static table gives
 * each view id a slot index. The public constructor has mapBindings walk the tree and fill an
 * array of those slots, and the private one hands each slot to the matching parent field.
 * Construction then tags the root with this binding and calls invalidateAll, which sets a pending
 * flag that executeBindings only clears.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class LayoutCategoryBottomSheetBindingImpl extends LayoutCategoryBottomSheetBinding  {

    /**
     * Slot 0 is kept for the root view, so ids use slots 1 to 10 and mapBindings is given an array
     * size of 11, the highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearch, 1);
        sViewsWithIds.put(R.id.slider_bar, 2);
        sViewsWithIds.put(R.id.tv_category, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.con_filter_category, 5);
        sViewsWithIds.put(R.id.rv_category_filter, 6);
        sViewsWithIds.put(R.id.viewBg, 7);
        sViewsWithIds.put(R.id.con_apply, 8);
        sViewsWithIds.put(R.id.tv_post_btn, 9);
        sViewsWithIds.put(R.id.txtClearAll, 10);
    }

    public LayoutCategoryBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null means the layout declares no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutCategoryBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in parent-constructor order, not slot order: conApply comes from slot 8
        // and viewBg from slot 7. Slot 0, the root, is cast to RelativeLayout, so the layout's
        // root must be that class.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under this key lets DataBindingUtil.getBinding on the root return
        // this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag used; any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings hold while writing
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No variables are bound; only the dirty flags are cleared
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, since this layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }
}
