/*
 * Connects the paywall layout to ActivityPayWallBinding by mapping its 31 views with ids, plus the
 * root, into a 32-slot array and passing each slot to the superclass constructor. There are no
 * variables or expressions, so the rebind cycle only toggles a single dirty bit. invalidateAll
 * sets 0x1 and requests a rebind, hasPendingBindings reports whether the flag is non-zero, and
 * executeBindings resets it to 0. Each of these methods reads and writes mDirtyFlags under the
 * instance lock.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityPayWallBindingImpl extends ActivityPayWallBinding  {

    /**
     * Id-to-slot table in layout order; the slots run from 1 to 31 with no gaps, which leaves slot
     * 0 for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 1);
        sViewsWithIds.put(R.id.cardMaterial, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.imgHeading, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
        sViewsWithIds.put(R.id.cardUnlimited, 7);
        sViewsWithIds.put(R.id.layoutUnlimited, 8);
        sViewsWithIds.put(R.id.txtAmount, 9);
        sViewsWithIds.put(R.id.txtOneTime, 10);
        sViewsWithIds.put(R.id.txtUnlimited, 11);
        sViewsWithIds.put(R.id.imgYellowDiamond, 12);
        sViewsWithIds.put(R.id.cardSixWill, 13);
        sViewsWithIds.put(R.id.layoutSixWill, 14);
        sViewsWithIds.put(R.id.txtAmountSix, 15);
        sViewsWithIds.put(R.id.txtUnlockSix, 16);
        sViewsWithIds.put(R.id.imgRedDiamond, 17);
        sViewsWithIds.put(R.id.cardThreeWill, 18);
        sViewsWithIds.put(R.id.layoutThreeWill, 19);
        sViewsWithIds.put(R.id.txtAmountThree, 20);
        sViewsWithIds.put(R.id.txtUnlockThree, 21);
        sViewsWithIds.put(R.id.imgBlueDiamond, 22);
        sViewsWithIds.put(R.id.btnChoosePlan, 23);
        sViewsWithIds.put(R.id.txtMayBeLater, 24);
        sViewsWithIds.put(R.id.btnPromoCode, 25);
        sViewsWithIds.put(R.id.cardRedeem, 26);
        sViewsWithIds.put(R.id.imgCloseRedeem, 27);
        sViewsWithIds.put(R.id.imgHeadingRedeem, 28);
        sViewsWithIds.put(R.id.txtDescriptionRedeem, 29);
        sViewsWithIds.put(R.id.edCode, 30);
        sViewsWithIds.put(R.id.btnRedeemCode, 31);
    }

    public ActivityPayWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is 31 ids plus the root; null because this layout includes no nested binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ActivityPayWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter that names its view. For example, slot 23
        // (btnChoosePlan) is passed first because the superclass lists it first, while slot 1
        // (layoutMain) is passed eighteenth.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Slot 0 is cast to ScrollView just above, so the layout's root element must stay a
        // ScrollView or construction fails with a ClassCastException.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit, because the superclass was given 0 local fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero after construction, or after an invalidateAll that no executeBindings has
            // yet followed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty through this path.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flag is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
