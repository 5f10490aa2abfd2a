/*
 * Creates the navigation screen's binding. The id table gives each of eight views a slot in a
 * nine-entry array that mapBindings fills, and the private constructor casts those slots into the
 * parent's fields. executeBindings writes nothing to the views, so the dirty flag is the only
 * state: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentNav2BindingImpl extends FragmentNav2Binding  {

    /**
     * Slot numbers follow this table, not the parent's parameter order. For example, imgEye is
     * slot 3 and imgMarketPlace is slot 2, and the constructor casts them in that swapped order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.civ_profile_pic, 1);
        sViewsWithIds.put(R.id.imgMarketPlace, 2);
        sViewsWithIds.put(R.id.imgEye, 3);
        sViewsWithIds.put(R.id.tripple_text_small, 4);
        sViewsWithIds.put(R.id.tv_lawyer_details, 5);
        sViewsWithIds.put(R.id.iv_notification, 6);
        sViewsWithIds.put(R.id.mi_indicator, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public FragmentNav2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root at 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentNav2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding key, so it can later be fetched
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the all-ones initializer of mDirtyFlags, so the flags end at 0x1.
        // hasPendingBindings then stays true until executeBindings() clears them.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
