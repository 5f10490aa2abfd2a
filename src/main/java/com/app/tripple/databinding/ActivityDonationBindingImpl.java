/*
 * Builds the donation binding from an inflated root. mapBindings fills an 18-slot array using the
 * id table, with the root in slot 0 and the id-mapped views in slots 1 to 17. The constructor then
 * casts each slot into the parent's field. The layout has no includes, variables or expressions,
 * so invalidating only sets one dirty bit and a binding pass only clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.tripple.R;

public class ActivityDonationBindingImpl extends ActivityDonationBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the casts in the private constructor. For example,
        // R.id.container maps to 17 and bindings[17] becomes the FrameLayout container. Adding a
        // view therefore means a new slot here, a cast there and a larger count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.layoutShare, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.txtCongratulations, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.latteAnimationStatic, 5);
        sViewsWithIds.put(R.id.txtDescriptionShare, 6);
        sViewsWithIds.put(R.id.imgTripple, 7);
        sViewsWithIds.put(R.id.imgTrippleSocialShare, 8);
        sViewsWithIds.put(R.id.layoutStoreIconShare, 9);
        sViewsWithIds.put(R.id.imgAppStore, 10);
        sViewsWithIds.put(R.id.imgPlayStore, 11);
        sViewsWithIds.put(R.id.iv_cross, 12);
        sViewsWithIds.put(R.id.iv_donation, 13);
        sViewsWithIds.put(R.id.tv_log_service, 14);
        sViewsWithIds.put(R.id.mi_charity_indicator, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.container, 17);
    }

    public ActivityDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Null is passed because this layout has no included layouts. The count of 18 is one more
        // than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.app.tripple.utility.CustomMediumImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // layoutDonation is the root from slot 0, so this clears the tag that mapBindings used to
        // recognise the root. The binding is then stored under the dataBinding id for lookup from
        // the root view.
        this.layoutDonation.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x1 and requests a rebind. The constructor's final call to
                // this method leaves the flags at 0x1.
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
            // Clears the flags and binds nothing else, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
