/*
 * Binds the deed achievement item, which has no included layouts. mapBindings fills a five-slot
 * array with the root LinearLayoutCompat at slot 0 and the four id-bearing views at slots 1 to 4,
 * and the constructor casts them into the base fields. The dirty flag only records whether a pass
 * is due; executeBindings has no views to update and just clears the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.tripple.R;

public class LayoutItemDeedAchievementBindingImpl extends LayoutItemDeedAchievementBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.txtAchieved, 2);
        sViewsWithIds.put(R.id.txtAchievedNote, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
    }

    public LayoutItemDeedAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // null means no included layouts; 5 is slot 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutItemDeedAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Turns the all-ones initial flag into 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is bit 0, matching the count of 0 given to the base constructor; any nonzero
                // value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only its own flags count, because no included bindings are held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; this layout has nothing to bind.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
