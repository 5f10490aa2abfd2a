/*
 * Binds the bookmark view-all layout. The public constructor collects the root and seven id'd
 * views into an 8-slot array with mapBindings. The private one casts each slot to the parent's
 * field type, clears the root's tag, registers this binding on the root and marks it dirty.
 * Nothing is bound, so executeBindings only resets the dirty flag that invalidateAll sets.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileBookmarkViewAllBindingImpl extends ProfileBookmarkViewAllBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.active_ripple, 2);
        sViewsWithIds.put(R.id.tv_about, 3);
        sViewsWithIds.put(R.id.mi_charity_indicator, 4);
        sViewsWithIds.put(R.id.tv_community_dropdown, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.fl_fundraiser, 7);
    }

    /**
     * -1 sets every bit, so a pending rebind is reported from construction; invalidateAll then
     * sets just bit 0.
     */
    public long mDirtyFlags = -1L;

    public ProfileBookmarkViewAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProfileBookmarkViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters: activeRipple is bindings[2] and
        // backArrow is bindings[1], since back_arrow was put at 1 and active_ripple at 2. A wrong
        // index surfaces as a ClassCastException or as a field pointing at the wrong view.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[7]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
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
        return false;
    }
}
